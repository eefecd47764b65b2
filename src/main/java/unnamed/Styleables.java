package unnamed;

/** Styleable attributes of the preference widgets. */
public final class Styleables {
    public static int[] RasRadioGroupPreference = R.styleable.RasRadioGroupPreference;
    public static int RasRadioGroupPreference_fontType = R.styleable.RasRadioGroupPreference_fontType;
}
