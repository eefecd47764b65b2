/*
 * Saves and restores a keyboard view's shift flag. The superclass state is parcelled first and the
 * flag follows as one int. CREATOR rebuilds instances through the Parcel constructor, which must
 * read fields in the same order that writeToParcel writes them.
 */
package com.seltevio.scancodekeyboard;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class DoubleLabelKeyKeyboardSavedState extends View.BaseSavedState
{
    /**
     * Stays false when built from superState alone, until setShifted is called.
     */
    private boolean shifted;
    
    
    
    //------  C'tors
    
    public DoubleLabelKeyKeyboardSavedState(final Parcelable superState)
    {
        super(superState);
    }

    public DoubleLabelKeyKeyboardSavedState(final Parcel source)
    {
        super(source);
        // Any nonzero int reads as shifted, though writeToParcel only writes 0 or 1.
        shifted = source.readInt() != 0;
    }


    
    //------  BaseSavedState interface
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        super.writeToParcel(dest, flags);
        // Written after the super state, matching the read order in the Parcel constructor.
        dest.writeInt(shifted ? 1 : 0);
    }
    
    
    
    //------  Public
    
    public boolean isShifted()
    {
        return shifted;
    }
    
    public void setShifted(final boolean shifted)
    {
        this.shifted = shifted;
    }
    
    
    
    //------  Types
    
    public static final Parcelable.Creator<DoubleLabelKeyKeyboardSavedState> CREATOR = createCreator();

    
    
    //------  Helpers
    
    private static Parcelable.Creator<DoubleLabelKeyKeyboardSavedState> createCreator()
    {
        // Both overrides delegate to helpers: createFromParcel calls the Parcel constructor, and
        // newArray returns an array whose slots are all null.
        return new Parcelable.Creator<DoubleLabelKeyKeyboardSavedState>()
        {
            @Override
            public DoubleLabelKeyKeyboardSavedState createFromParcel(final Parcel source)
            {
                return createState(source);
            }

            @Override
            public DoubleLabelKeyKeyboardSavedState[] newArray(final int size)
            {
                return createStateArray(size);
            }
            
            public DoubleLabelKeyKeyboardSavedState createState(final Parcel source)
            {
                return new DoubleLabelKeyKeyboardSavedState(source);
            }
            
            public DoubleLabelKeyKeyboardSavedState[] createStateArray(final int size)
            {
                return new DoubleLabelKeyKeyboardSavedState[size];
            }
        };
    }
}
