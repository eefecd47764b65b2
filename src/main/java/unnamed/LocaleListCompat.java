/*
 * Wraps a locale list behind a LocaleListDelegate and forwards every query, equality, hashing and
 * string form to it. Instances come from a platform LocaleList through PlatformLocaleList, from a
 * Locale array first converted to a platform list, or from a comma-separated language-tag string
 * parsed one tag at a time. A null or empty tag string yields the shared EMPTY instance.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {

   public final LocaleListDelegate delegate;
   /**
    * Built once from a zero-length array; getEmpty and forLanguageTags with no tags return this
    * same object.
    */
   public static final LocaleListCompat EMPTY = (LocaleListCompat)wrap(new Locale[0]);

   public LocaleListCompat(LocaleListDelegate delegate) {
      this.delegate = delegate;
   }

   public static LocaleListCompat wrap(LocaleList list) {
      return new LocaleListCompat(new PlatformLocaleList(list));
   }

   public static LocaleListCompat wrap(Locale... localesVararg) {
      return wrap((LocaleList)LocaleListCompat.PlatformLocaleHelper.toPlatformLocaleList(localesVararg));
   }

   public static LocaleListCompat forLanguageTags(String languageTags) {
      if(languageTags != null && !languageTags.isEmpty()) {
         // The -1 limit keeps trailing empty strings, so "en," splits into two tags, the second
         // empty, and the array length matches the tag count.
         String[] tags = languageTags.split(",", -1);
         Locale[] localesArray = new Locale[tags.length];
         int i =0;
         for (int length = localesArray.length; i < length; i++) {
            localesArray[i] = LocaleParser.parseTag(tags[i]);
         }
         return (LocaleListCompat)wrap(localesArray);
      } else {
         return getEmpty();
      }
   }

   public Locale get(int index) {
      return this.delegate.get(index);
   }

   public boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   @Override
   public boolean equals(Object obj) {
      // Equality compares only the delegates, so two wrappers around equal locale lists are equal.
      return obj instanceof LocaleListCompat && this.delegate.equals(((LocaleListCompat) obj).delegate);
   }

   @Override
   public int hashCode() {
      return this.delegate.hashCode();
   }

   @Override
   public String toString() {
      return this.delegate.toString();
   }

   public int size() {
      return this.delegate.size();
   }

   public String toLanguageTags() {
      return this.delegate.toLanguageTags();
   }

   public static LocaleListCompat getEmpty() {
      return EMPTY;
   }

   public static class PlatformLocaleHelper {
      public static LocaleList toPlatformLocaleList(Locale[] list) {
         return new LocaleList(list);
      }
   }

   public static class LocaleParser {

      public static final Locale[] PSEUDO_LOCALES = new Locale[]{new Locale("en", "XA"), new Locale("ar", "XB")};


      public static Locale parseTag(String tag) {
         return Locale.forLanguageTag(tag);
      }
   }
}
