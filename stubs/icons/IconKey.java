/* Stand-in for the helper library's icon key (see ImeHelper): the key code that it sends. */
package icons;

public class IconKey {
    public int code;
}
