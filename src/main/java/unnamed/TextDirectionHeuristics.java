/*
 * Decides whether a character range reads right to left. Each heuristic pairs an optional scanning
 * algorithm with a fallback. The algorithm returns one of three states, and only the unknown
 * state, or a missing algorithm, falls through to isDefaultRtl, which is either a fixed flag or
 * the default locale's layout direction. FirstStrongAlgorithm stops at the first character with a
 * decided direction, while AnyStrongAlgorithm searches the range for any character of one chosen
 * direction.
 */
package unnamed;

import java.util.Locale;

/** Text direction heuristics. */
public final class TextDirectionHeuristics {

  /** Always decides that the direction is left to right. */
  public static final TextDirectionHeuristicCompat LTR =
    new StaticTextDirectionHeuristic(null, false);

  /** Always decides that the direction is right to left. */
  public static final TextDirectionHeuristicCompat RTL =
    new StaticTextDirectionHeuristic(null, true);

  /** Determines the direction based on the first strong directional character, including bidi format
   * chars, or LTR if none found. */
  public static final TextDirectionHeuristicCompat FIRST_STRONG_LTR =
    new StaticTextDirectionHeuristic(FirstStrongAlgorithm.INSTANCE, false);

  /** Determines the direction based on the first strong directional character, including bidi format
   * chars, or RTL if none found. */
  public static final TextDirectionHeuristicCompat FIRST_STRONG_RTL =
    new StaticTextDirectionHeuristic(FirstStrongAlgorithm.INSTANCE, true);

  /** If the text contains any strong right to left non-format character, determines that the
   * direction is rtl, otherwise, ltr. */
  public static final TextDirectionHeuristicCompat ANY_RTL_LTR =
    new StaticTextDirectionHeuristic(AnyStrongAlgorithm.ANY_RTL, false);

  /** Determines the direction from the default locale. */
  public static final TextDirectionHeuristicCompat LOCALE =
    LocaleHeuristic.INSTANCE;

  /**
   * STATE_TRUE means right to left and STATE_FALSE means left to right. These private values are
   * only compared within this class.
   */
  private static final int STATE_TRUE = 0;
  private static final int STATE_FALSE = 1;
  private static final int STATE_UNKNOWN = 2;

  /**
   * Counts only plain strong letters: L gives left to right, R and AL give right to left.
   * Embeddings, overrides, digits and neutrals give unknown. AnyStrongAlgorithm uses this mapping.
   */
  public static int toSimpleDirectionality(int directionality) {
    if (directionality == Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
      return STATE_FALSE;
    } else if (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
        || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
      return STATE_TRUE;
    } else {
      return STATE_UNKNOWN;
    }
  }

  /**
   * Like toSimpleDirectionality, but the embedding and override codes also count as strong in
   * their own direction. FirstStrongAlgorithm uses this mapping.
   */
  public static int toDetailedDirectionality(int directionality) {
    switch (directionality) {
      case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
      case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
      case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
        return STATE_FALSE;
      case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
      case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
      case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
      case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
        return STATE_TRUE;
      default:
        return STATE_UNKNOWN;
    }
  }

  /**
   * Implementations return one of the three STATE_ constants for the characters from start up to
   * start plus count.
   */
  public interface DirectionAlgorithm {
    int checkDirection(CharSequence cs, int start, int count);
  }

  public abstract static class BaseTextDirectionHeuristic
    implements TextDirectionHeuristicCompat {
    public final DirectionAlgorithm algorithm;

    public BaseTextDirectionHeuristic(DirectionAlgorithm algorithm) {
      this.algorithm = algorithm;
    }

    /**
     * Rejects a null sequence, a negative start or count, and a range past the end. The test
     * cs.length() - count < start is start + count > length written without int overflow. For
     * length 5, start 3 and count 3, 5 - 3 = 2 < 3, so it throws. A null algorithm skips scanning
     * and returns the default.
     */
    @Override
    public boolean isRtl(CharSequence cs, int start, int count) {
      if (cs == null || start < 0 || count < 0 || (cs.length() - count) < start) {
        throw new IllegalArgumentException();
      }
      if (algorithm == null) return isDefaultRtl();
      return isRtlByAlgorithm(cs, start, count);
    }

    /**
     * Maps the algorithm's state to a boolean. Any state other than the two decided ones falls
     * back to isDefaultRtl.
     */
    public final boolean isRtlByAlgorithm(CharSequence cs, int start, int count) {
      switch (algorithm.checkDirection(cs, start, count)) {
        case STATE_TRUE:
          return true;
        case STATE_FALSE:
          return false;
        default:  // STATE_UNKNOWN
          return isDefaultRtl();
      }
    }

    public abstract boolean isDefaultRtl();
  }

  /**
   * Fallback fixed at construction. LTR and RTL pass no algorithm, so they never look at the text.
   */
  public static class StaticTextDirectionHeuristic extends BaseTextDirectionHeuristic {
    public final boolean defaultRtl;

    public StaticTextDirectionHeuristic(DirectionAlgorithm algorithm, boolean defaultIsRtl) {
      super(algorithm);
      defaultRtl = defaultIsRtl;
    }

    @Override
    public boolean isDefaultRtl() {
      return defaultRtl;
    }
  }

  /**
   * Passes no algorithm, so isRtl answers from Locale.getDefault() each time it is called, without
   * reading the text.
   */
  public static class LocaleHeuristic extends BaseTextDirectionHeuristic {
    public static final LocaleHeuristic INSTANCE = new LocaleHeuristic();

    public LocaleHeuristic() {
      super(null);
    }

    @Override
    public boolean isDefaultRtl() {
      // 1 is the right-to-left layout direction
      return LocaleUtils.getLayoutDirection(Locale.getDefault()) == 1;
    }
  }

  public static class AnyStrongAlgorithm implements DirectionAlgorithm {
    public static final AnyStrongAlgorithm ANY_RTL =
      new AnyStrongAlgorithm(true);

    public final boolean anyRtl;

    public AnyStrongAlgorithm(boolean lookForRtl) {
      anyRtl = lookForRtl;
    }

    /**
     * Returns the sought direction as soon as one character has it. If none does but a character
     * of the opposite direction was seen, it returns that opposite direction, and if no strong
     * character was seen at all it returns unknown. For ANY_RTL on "ab", no right-to-left
     * character appears, but 'a' sets haveUnlookedFor, so the result is STATE_FALSE, left to
     * right.
     */
    @Override
    public int checkDirection(CharSequence cs, int start, int count) {
      boolean haveUnlookedFor = false;
      // charCount is the exclusive end index, not a count.
      int charCount = count + start;
      for (int i = start; i < charCount; ++i) {
        switch (toSimpleDirectionality(Character.getDirectionality(cs.charAt(i)))) {
          case STATE_TRUE:
            if (anyRtl) return STATE_TRUE;
            else haveUnlookedFor = true;
            break;
          case STATE_FALSE:
            if (!anyRtl) return STATE_FALSE;
            else haveUnlookedFor = true;
            break;
          default:
            break;
        }
      }
      if (haveUnlookedFor) {
        return anyRtl ? STATE_FALSE : STATE_TRUE;
      }
      return STATE_UNKNOWN;
    }
  }

  public static class FirstStrongAlgorithm implements DirectionAlgorithm {
    public static final FirstStrongAlgorithm INSTANCE = new FirstStrongAlgorithm();

    /**
     * The loop stops at the first character whose detailed state is decided, and an empty range or
     * all-neutral text leaves STATE_UNKNOWN. For "1a", '1' maps to unknown and 'a' then gives
     * STATE_FALSE.
     */
    @Override
    public int checkDirection(CharSequence cs, int start, int count) {
      int state = STATE_UNKNOWN;
      int charCount = count + start;
      for (int i = start; i < charCount && state == STATE_UNKNOWN; ++i) {
        state = toDetailedDirectionality(Character.getDirectionality(cs.charAt(i)));
      }
      return state;
    }
  }
}
