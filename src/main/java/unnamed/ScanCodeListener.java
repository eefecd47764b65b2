package unnamed;

import com.seltevio.access.utils.protobuffers.KeyEvent_proto.KeyEvent;

/** Receives what the scan-code keyboard types. */
public interface ScanCodeListener {
    void onScanCode(int scanCode, KeyEvent.Mode action);

    void onLanguageChanged(LanguageKeyboards languageKeyboards);
}
