package app.views;

import android.content.Context;
import android.view.View;

import com.Melrivex.Rtkeybrd.MainSftKeybrd;

import java.util.Collections;
import java.util.List;

/**
 * The candidates strip that MainSftKeybrd places in its candidates area; the service resets its
 * suggestions and selection when an editor completion is committed.
 */
public class CandidateView extends View {
    /**
     * Suggestions start as this shared empty list rather than null; it cannot be added to, so
     * replace it instead.
     */
    public static final List<String> EMPTY_LIST = Collections.emptyList();
    public List<String> suggestions = EMPTY_LIST;
    /**
     * -1 in each index means none: nothing selected, touched or highlighted.
     */
    public int selectedIndex = -1;
    public int touchedIndex = -1;
    public int highlightStart = -1;
    public int highlightEnd = -1;
    public MainSftKeybrd service;

    public CandidateView(Context context) {
        super(context);
    }

    public void setService(MainSftKeybrd service) {
        this.service = service;
    }
}
