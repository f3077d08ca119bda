/*
 * Holds an image together with a size value, both as public mutable fields.
 */
package syvalin;

import javax.microedition.lcdui.Image;

public final class ImageEntry {

	public Image image;

	public long size;
}
