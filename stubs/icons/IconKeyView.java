/* Stand-in for the helper library's icon key view (see ImeHelper): an image that carries its key. */
package icons;

import android.content.Context;
import android.widget.ImageView;

public class IconKeyView extends ImageView {
    public IconKey iconKey;

    public IconKeyView(Context context) {
        super(context);
    }

    public IconKey getIconKey() {
        return iconKey;
    }
}
