/*
 * Shows the first dictionary entry from a result holder on a DictionaryActivity. The holder's
 * value is read as a list, and a null or empty list leaves the screen untouched. Otherwise the
 * entry fills the word and meaning views and replaces the adapter's contents.
 */
package app.views;

import android.view.View;

import com.Melrivex.Rtkeybrd.DictionaryActivity;

import java.util.List;

import entries.DictionaryEntry;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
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
        // The cast is unchecked: a value that is not a List throws ClassCastException.
        List list = (List) result.value;
        if (list == null) {
            return;
        }
        DictionaryEntry entry = (DictionaryEntry) CollectionsKt.firstOrNull(list);
        if (entry != null) {
            // Otherwise the entry's word and meaning are shown, the meanings layout made visible
            // and the adapter given the entry's meanings.
            activity.getBinding().wordTextview.setText(entry.word);
            activity.getBinding().meaningTextview.setText(entry.meaning);
            activity.getBinding().meaningsLayout.setVisibility(View.VISIBLE);
            if (activity.adapter != null) {
                Intrinsics.checkParameterIsNotNull(entry.meanings, "newMeaningList");
                // Clearing before addAll replaces the list instead of appending, so meanings from
                // an earlier lookup do not linger.
                activity.adapter.clear();
                activity.adapter.addAll(entry.meanings);
                return;
            }
            // With no adapter set, the text views have already been updated but the meanings list
            // has not, and an uninitialized-property exception is thrown.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
