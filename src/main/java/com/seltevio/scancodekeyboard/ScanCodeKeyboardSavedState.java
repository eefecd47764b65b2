/*
 * Saves and restores a scan-code keyboard's selected scan code and shift flag. The parcel holds
 * the super state, then the scan code's int value, then the flag as 1 or 0. The Parcel constructor
 * reads them back in that order, turning the int into a ScanCode through fromValue. CREATOR serves
 * as the factory Android uses to unparcel it.
 */
package com.seltevio.scancodekeyboard;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import unnamed.ScanCode;

public class ScanCodeKeyboardSavedState extends View.BaseSavedState
{
    /**
     * Null until setScanCode is called; writeToParcel calls getValue on it, so it must be set
     * before the state is saved.
     */
    private ScanCode scanCode;
    private boolean shifted;
    
    
    
    //------  C'tors
    
    public ScanCodeKeyboardSavedState(final Parcelable superState) { super(superState); }

    public ScanCodeKeyboardSavedState(final Parcel source)
    {
        super(source);
        this.scanCode = ScanCode.fromValue(source.readInt());
        // Only exactly 1 reads as shifted, and writeToParcel writes only 1 or 0.
        this.shifted  = source.readInt() == 1;
    }
    
    

    //------  BaseSavedState interface
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        super.writeToParcel(dest, flags);
        // The order scan code, then flag must match the reads in the Parcel constructor, or both
        // values come back wrong.
        dest.writeInt(scanCode.getValue());
        dest.writeInt(shifted ? 1 : 0);
    }
    
    
    
    //------  Public
    
    public ScanCode getScanCode()
    {
        return scanCode;
    }
    
    public void setScanCode(final ScanCode scanCode)
    {
        this.scanCode = scanCode;
    }
    
    public boolean isShifted()
    {
        return shifted;
    }
    
    public void setShifted(final boolean shifted)
    {
        this.shifted = shifted;
    }
    
    
    
    //------  Types
    
    public static final Parcelable.Creator<ScanCodeKeyboardSavedState> CREATOR = createCreator();
    
    
    
    //------  Helpers
    
    private static Parcelable.Creator<ScanCodeKeyboardSavedState> createCreator()
    {
        // createFromParcel defers to the Parcel constructor; newArray returns an array whose slots
        // are all null.
        return new Parcelable.Creator<ScanCodeKeyboardSavedState>()
        {
            @Override
            public ScanCodeKeyboardSavedState createFromParcel(final Parcel source)
            {
                return createState(source);
            }

            @Override
            public ScanCodeKeyboardSavedState[] newArray(final int size)
            {
                return createStateArray(size);
            }
            
            public ScanCodeKeyboardSavedState createState(final Parcel source)
            {
                return new ScanCodeKeyboardSavedState(source);
            }
            
            public ScanCodeKeyboardSavedState[] createStateArray(final int size)
            {
                return new ScanCodeKeyboardSavedState[size];
            }
        };
    }
}
