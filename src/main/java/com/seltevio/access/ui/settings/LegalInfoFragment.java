package com.seltevio.access.ui.settings;

import android.os.Bundle;
import android.view.View;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;

import unnamed.AppComponentHolder;
import unnamed.CalendarFactory;
import unnamed.RemoteClient2;
import unnamed.RemoteClientLocator;
import unnamed.StringResourceIds;
import unnamed.WebContentFragment;
import unnamed.zy0;

/**
 * Shows one LegalDocument from the assets in the web view, with its placeholders filled in.
 */
public class LegalInfoFragment extends WebContentFragment {
    public static LegalInfoFragment newInstance(LegalDocument document) {
        LegalInfoFragment fragment = new LegalInfoFragment();
        Bundle args = new Bundle();
        // H1 and L1 read the document back under this same key.
        args.putSerializable("LEGAL_INFO", document);
        fragment.w2(args);
        return fragment;
    }

    @Override
    public void H1() {
        super.H1();
        Bundle arguments = e0();
        // With no arguments the title and content are left unchanged.
        if (arguments != null) {
            LegalDocument document = zy0.f(arguments, "LEGAL_INFO", LegalDocument.class);
            a0().setTitle(a0().getString(document.getTitleRes()));
        }
    }

    @Override
    public void L1(View fragmentView, Bundle savedInstanceState) {
        super.L1(fragmentView, savedInstanceState);
        Bundle arguments = e0();
        if (arguments != null) {
            RemoteClient2 remoteClient = RemoteClientLocator.getInstance(p2()).getRemoteClient();
            LegalDocument document = zy0.f(arguments, "LEGAL_INFO", LegalDocument.class);
            String assetPath = document.getAssetPath(remoteClient);
            getWebView().loadDataWithBaseURL(assetPath, readAssetFile(assetPath), "text/html", null, null);
        }
    }

    // Reads an asset line by line, filling in the placeholders; null if the asset cannot be opened
    public final String readAssetFile(String fullPath) {
        InputStream inputStream;
        try {
            inputStream = a0().getAssets().open(fullPath);
        } catch (IOException e) {
            return null;
        }

        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder builder = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                // Every line gets a trailing newline, including the last, whether or not the asset
                // had one.
                builder.append(replacePlaceholders(line)).append("\n");
            }
        } catch (IOException ignored) {
        } finally {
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

    public final String replacePlaceholders(String sentence) {
        String result = new String(sentence);

        // The tokens contain no regex metacharacters, so replaceAll matches them literally.
        if (result.contains("@APP_NAME@"))
            result = result.replaceAll("@APP_NAME@", L0(StringResourceIds.full_app_name));

        if (result.contains("@VERSION@")) {
            String productName = AppComponentHolder.getInstance(p2()).getAppInfo().getVersionName();
            result = result.replaceAll("@VERSION@", productName);
        }

        if (result.contains("@CURRENT_YEAR@")) {
            // The year comes from a fixed timestamp, not the device clock, so every run shows the
            // same year.
            Calendar calendar = CalendarFactory.fromMillis(1782811622739L);
            int currentYear = calendar.get(Calendar.YEAR);
            result = result.replaceAll("@CURRENT_YEAR@", String.valueOf(currentYear));
        }

        if (result.contains("@SUPPORT_LINK@"))
            result = result.replaceAll("@SUPPORT_LINK@", L0(StringResourceIds.support_link));

        if (result.contains("@CEP_LINK@"))
            result = result.replaceAll("@CEP_LINK@", L0(StringResourceIds.cep_url));

        return result;
    }

    /**
     * Each document pairs a title resource with an asset file name.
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

        public static LegalDocument[] getAll() {
            return new LegalDocument[]{
                    CEP,
                    COPYRIGHT,
                    SUPPORT
            };
        }

        public String getAssetPath(RemoteClient2 client) {
            // For example, a folder name of "abc" with CEP gives "html/abc/cep.html".
            String baseFolder = "html/" + client.getFolderName();
            return baseFolder + "/" + fileName;
        }

        public int getTitleRes() {
            return titleRes;
        }
    }
}
