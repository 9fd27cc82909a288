/*
 * Common base for the app's activities. Subclasses supply setupActivityComponent and manageView,
 * and they inherit helpers to return a default result, add and remove fragments, show toasts, and
 * keep at most one blocking progress dialog open.
 */
package zalvenia.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import myPack.pack.R;

import zalvenia.utils.AppConstants;

public abstract class BaseActivity extends AppCompatActivity {
    protected abstract void setupActivityComponent();

    protected abstract void manageView();

    protected Dialog ringProgressDialog = null;

    protected void setDefaultResult(String originView) {
        setResult(AppConstants.DEFAULT_RESULT_CODE, getDefaultResultData(originView));
    }

    /**
     * The result intent nests a Bundle under RESULT_DATA_TAG whose ORIGIN_VIEW_TAG entry is
     * originView. A receiver has to read the bundle first and then the string from it.
     */
    protected Intent getDefaultResultData(String originView) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.ORIGIN_VIEW_TAG, originView);
        intent.putExtra(AppConstants.RESULT_DATA_TAG, bundle);
        return intent;
    }

    /**
     * commit throws IllegalStateException once the activity has saved its state; that case is
     * printed, and the fragment is simply not added.
     */
    public void addFragment(int idContainerView, Fragment fragment, String fragmentTag) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(idContainerView, fragment, fragmentTag);
            fragmentTransaction.commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null fragment is ignored. commitAllowingStateLoss lets removal go through even after state
     * is saved, at the cost that the change may be lost if the activity is later restored.
     */
    protected void removeFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
    }
    public void showToastMessage(String message) {
        Toast.makeText(BaseActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The field doubles as an is-showing flag, so a second call is ignored until
     * dismissProgressDialog clears it. The dialog can't be cancelled by the user, so it stays
     * until that dismiss call.
     */
    protected void showProgressDialog() {
        if (ringProgressDialog != null)
            return;
        ringProgressDialog = new Dialog(this);
        ringProgressDialog.setCancelable(false);
        ringProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ringProgressDialog.setContentView(R.layout.dialog_fragment_progress);
        // The text can only be set after setContentView, because the TextView lives in that
        // layout.
        setProgressDialogText(getResources().getString(R.string.progress_dialog_content));
        ringProgressDialog.show();
    }

    protected void dismissProgressDialog() {
        if (ringProgressDialog == null)
            return;
        ringProgressDialog.dismiss();
        // Resetting the field to null lets the next showProgressDialog build a new dialog.
        ringProgressDialog = null;
    }

    protected void setProgressDialogText(String message) {
        try {
            // With no dialog showing, or no such TextView in its layout, the resulting exception
            // is printed and the text is not set.
            TextView textView = ringProgressDialog.findViewById(R.id.progress_dialog_text);
            textView.setText(message);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
