// Stand-in for androidx viewbinding (androidx.databinding:viewbinding), which no registry serves here:
// only the members the app's generated bindings call. A binding hands out the root of its layout.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
