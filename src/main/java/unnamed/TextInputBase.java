package unnamed;

import android.os.Bundle;

/**
 * The dialogs the user-message handlers show (PaxDialog is one): each carries its message in its
 * data. DialogWithListener and TextInputHandler extend it.
 */
public interface TextInputBase {
    Bundle getData();

    void setData(Bundle data);

    void dismiss();
}
