package unnamed

/** Keyboard layouts a remote session can use; NativeLang leaves the choice to the device language. */
enum class KeyboardLayout {
    NativeLang,
    EN_US,
    EN_GB,
    DE_DE,
    FR_FR,
    ES_ES,
    IT_IT,
    RU_RU,
    PT_PT,
    PT_BR,
    JA_JP,
    FR_CA,
    NL_NL,
    NN_NO,
    SV_SE,
    MT_MT
}
