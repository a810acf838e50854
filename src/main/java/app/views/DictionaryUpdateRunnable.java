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
        DictionaryEntry entry = (DictionaryEntry) ListHelpers.firstOrNull(list);
        if (entry != null) {
            // Otherwise the entry's word and meaning are shown, the meanings layout made visible
            // and the adapter given the entry's meanings.
            managerActivity.getBinding().wordTextview.setText(entry.word);
            managerActivity.getBinding().meaningTextview.setText(entry.meaning);
            managerActivity.getBinding().meaningsLayout.setVisibility(0);
            if (managerActivity.adapter != null) {
                Checks.checkParameterIsNotNull(entry.meanings, "newMeaningList");
                managerActivity.adapter.clear();
                managerActivity.adapter.addAll(entry.meanings);
                return;
            }
            Checks.throwUninitializedPropertyAccess("adapter");
            throw null;
        }
    }
}
