package translator;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import threads.Background;
import translation.Translator;

// Translates in the background; the translation, and the language worked out for the typed
// text, reach the screen through LiveData.
public class SharedViewModel extends ViewModel {
    public final MutableLiveData<String> translation = new MutableLiveData<>();
    public final MutableLiveData<String> language = new MutableLiveData<>();

    /**
     * A name not in LanguageCodes gives a null code, which is handed to Translator as it is.
     */
    public void translate(String text, String source, String target) {
        String from = LanguageCodes.langguageCode(source);
        String to = LanguageCodes.langguageCode(target);
        // postValue, since the result is set on the executor's thread and LiveData takes setValue
        // only on the main thread.
        Background.executor.execute(() -> translation.postValue(Translator.translate(text, from, to)));
    }
}
