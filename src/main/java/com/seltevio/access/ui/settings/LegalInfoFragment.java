/*
 * Shows one of three bundled HTML legal pages in a web view and sets the activity title to match.
 * newInstance stores the chosen LegalDocument in the fragment arguments. onViewCreated reads it
 * back, builds the asset path under a folder supplied by the remote client, reads that asset with
 * placeholders filled in, and loads the text into the web view. onResume reads the same argument
 * each time the fragment resumes to set the title. Both callbacks do nothing when the fragment has
 * no arguments.
 */
package com.seltevio.access.ui.settings;

import android.os.Bundle;
import android.view.View;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;

import androidx.core.os.BundleCompat;

import unnamed.AppComponentHolder;
import unnamed.CalendarFactory;
import unnamed.RemoteClient2;
import unnamed.RemoteClientLocator;
import unnamed.StringResourceIds;
import unnamed.WebContentFragment;

public class LegalInfoFragment extends WebContentFragment {
    public static LegalInfoFragment newInstance(LegalDocument document) {
        LegalInfoFragment fragment = new LegalInfoFragment();
        Bundle args = new Bundle();
        // onResume and onViewCreated read the document back under this same key.
        args.putSerializable("LEGAL_INFO", document);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on every resume, so the title is set again whenever the fragment comes back to the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        Bundle arguments = getArguments();
        if (arguments != null) {
            LegalDocument document = BundleCompat.getSerializable(arguments, "LEGAL_INFO", LegalDocument.class);
            requireActivity().setTitle(requireActivity().getString(document.getTitleRes()));
        }
    }

    /**
     * getWebView is only used after super.onViewCreated has run, so the view already exists when
     * the page is loaded.
     */
    @Override
    public void onViewCreated(View fragmentView, Bundle savedInstanceState) {
        super.onViewCreated(fragmentView, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            RemoteClient2 remoteClient = RemoteClientLocator.getInstance(requireContext()).getRemoteClient2();
            LegalDocument document = BundleCompat.getSerializable(arguments, "LEGAL_INFO", LegalDocument.class);
            String assetPath = document.getAssetPath(remoteClient);
            // The asset path is passed as the base URL, the content type is text/html, and neither
            // an encoding nor a history URL is given.
            getWebView().loadDataWithBaseURL(assetPath, readAssetFile(assetPath), "text/html", null, null);
        }
    }

    // Reads an asset line by line, filling in the placeholders; null if the asset cannot be opened
    public final String readAssetFile(String fullPath) {
        InputStream inputStream;
        try {
            inputStream = requireActivity().getAssets().open(fullPath);
        } catch (IOException e) {
            return null;
        }

        // If reading fails partway through, the loop stops but the lines gathered so far are still
        // returned. Each line gets "\n" appended, so any non-empty result ends with a newline.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder builder = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                builder.append(replacePlaceholders(line)).append("\n");
            }
        } catch (IOException ignored) {
        } finally {
            // The stream and the reader are closed in separate try blocks, so a failure closing
            // one still lets the other close.
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
            try {
                reader.close();
            } catch (IOException ignored) {
            }
        }

        return builder.toString();
    }

    /**
     * Each token is checked with contains before replaceAll, so lines without tokens skip the
     * resource and version lookups. Every occurrence of a token in the line is replaced, in the
     * order shown here.
     */
    public final String replacePlaceholders(String sentence) {
        String result = new String(sentence);

        // replaceAll treats its first argument as a regex; these @-delimited tokens have no
        // metacharacters, so they match literally.
        if (result.contains("@APP_NAME@"))
            result = result.replaceAll("@APP_NAME@", getString(StringResourceIds.full_app_name));

        if (result.contains("@VERSION@")) {
            String productName = AppComponentHolder.from(requireContext()).getAnalytics().getVersionName();
            result = result.replaceAll("@VERSION@", productName);
        }

        if (result.contains("@CURRENT_YEAR@")) {
            Calendar calendar = CalendarFactory.fromMillis(1782811622739L);
            int currentYear = calendar.get(Calendar.YEAR);
            result = result.replaceAll("@CURRENT_YEAR@", String.valueOf(currentYear));
        }

        if (result.contains("@SUPPORT_LINK@"))
            result = result.replaceAll("@SUPPORT_LINK@", getString(StringResourceIds.support_link));

        if (result.contains("@CEP_LINK@"))
            result = result.replaceAll("@CEP_LINK@", getString(StringResourceIds.cep_url));

        return result;
    }

    /**
     * Each constant pairs a title string resource with an asset file name. Enums are Serializable,
     * which lets newInstance put the constant into the Bundle.
     */
    public enum LegalDocument {
        CEP(StringResourceIds.preferences_cep, "cep.html"),
        COPYRIGHT(StringResourceIds.preferences_copyright, "copyright.html"),
        SUPPORT(StringResourceIds.preferences_support, "support.html");

        public final int titleRes;
        public final String fileName;

        LegalDocument(int titleRes, String fileName) {
            this.titleRes = titleRes;
            this.fileName = fileName;
        }

        /**
         * Builds a fresh array on each call, in declaration order.
         */
        public static LegalDocument[] getAll() {
            return new LegalDocument[]{
                    CEP,
                    COPYRIGHT,
                    SUPPORT
            };
        }

        /**
         * For example, if the client's folder name is "f", CEP resolves to "html/f/cep.html".
         */
        public String getAssetPath(RemoteClient2 client) {
            String baseFolder = "html/" + client.getFolderName();
            return baseFolder + "/" + fileName;
        }

        public int getTitleRes() {
            return titleRes;
        }
    }
}
