/*
 * Shows the text of one intent extra in a single TextView, found once through the Binding in
 * onCreate. The share button gets SpeakOrRecordClickListener in mode 1 with this activity.
 */
package com.Melrivex.Rtkeybrd;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.marathi.marathikeyboardesy.language.keyboardmart.R;

import app.views.SpeakOrRecordClickListener;

// Shows the text of the "Expnd_Text" extra in full, and shares it.
public class TextExpandActivity extends AppCompatActivity {
    Binding binding;

    public static final class Binding {
        public final TextView expandedText;

        Binding(Activity activity) {
            expandedText = activity.findViewById(R.id.expandedText);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_expand);
        binding = new Binding(this);
        // A missing extra gives null, which leaves the view empty.
        binding.expandedText.setText(getIntent().getStringExtra("Expnd_Text"));
        findViewById(R.id.share).setOnClickListener(new SpeakOrRecordClickListener(this, 1));
    }

    /**
     * Gives code holding this activity access to expandedText.
     */
    public Binding getBinding() {
        return binding;
    }
}
