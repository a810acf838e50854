package app.views;

import com.Melrivex.Rtkeybrd.DictionaryActivity;

import java.util.List;

import app.crash.Checks;
import collections.ListHelpers;
import entries.DictionaryEntry;
import refs.ResultHolder;

public final class DictionaryUpdateRunnable implements Runnable {
    public final ResultHolder result;
    public final DictionaryActivity activity;

    public DictionaryUpdateRunnable(ResultHolder result, DictionaryActivity activity) {
        this.result = result;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // No list in the holder, or no first entry, leaves the screen untouched.
        ResultHolder holder = this.result;
        DictionaryActivity managerActivity = this.activity;
        List list = (List) holder.value;
        if (list == null) {
            return;
        }
        if (((DictionaryEntry) ListHelpers.firstOrNull(list)) != null) {
            // Otherwise the word and meaning texts are cleared and the meanings layout made
            // visible before the adapter is consulted.
            managerActivity.getBinding().wordTextview.setText(null);
            managerActivity.getBinding().meaningTextview.setText(null);
            managerActivity.getBinding().meaningsLayout.setVisibility(0);
            if (managerActivity.adapter != null) {
                Checks.checkParameterIsNotNull(null, "newMeaningList");
                throw null;
            }
            Checks.throwUninitializedPropertyAccess("adapter");
            throw null;
        }
    }
}
