/*
 * Models an on-screen button with a label or image, position, size and an action code with an
 * optional value. Each refresh hit-tests the pointer against the button's area, grown by a margin,
 * and tracks the pressed look. On release it calls fire, which passes the action and value to the
 * button's own handler or, if there is none, to the current screen. All members read the shared
 * static table.
 */
package syvalin;

import javax.microedition.lcdui.Image;

import main.Localizer;

import unnamed.Static;

public final class Resource {
   /**
    * Shared constants: index 0 holds 48 & ~48, which is 0, used as zero and false; index 5 holds
    * 1, used as true; the rest are offsets, divisors and margins.
    */
   private static int[] table;
   public int width;
   public int height;
   public int action;
   /**
    * This initializer runs on every construction, so any constructor called after resetStatics() has
    * nulled the table throws NullPointerException.
    */
   public int x = table[0];
   public int y;
   public Object value;
   /**
    * Set while the pointer is down inside the area; paint uses it to choose the pressed
    * background.
    */
   private boolean pressed;
   public String[] names;
   public DispatchListener handler;
   public String label;
   public Image image;

   // True when the pointer was released inside this button's area (with a small margin).
   public final boolean isReleasedInside() {
      // Cleared first so the pressed look lasts only while the pointer stays down inside. The area
      // grows by 3 on each side, so a 40x20 button at (10,10) tests (7,7) with size 46x26.
      this.pressed = (table[0] != 0);
      int dx = this.x - table[2];
      int dy = this.y - table[2];
      int w = this.width + table[4];
      int h = this.height + table[4];
      if (Localizer.pointerInRect(dx, dy, w, h)) {
         if (Localizer.pointerDown) {
            this.pressed = (table[5] != 0);
         }

         if (Localizer.pointerReleased && Localizer.pointerActive) {
            return (table[5] != 0);
         }
      }

      return (table[0] != 0);
   }

   public static void initStatics() {
      table = new int[6];
      table[0] = 48 & (48 ^ -1);
      table[1] = 2;
      table[2] = 3;
      table[3] = 36;
      table[4] = 6;
      table[5] = 1;
   }

   public Resource(String label, int action, Object value) {
      this.y = table[0];
      this.width = ButtonSize.defaultWidth;
      this.height = ButtonSize.defaultHeight;
      this.pressed = (table[0] != 0);
      this.label = label;
      this.action = action;
      this.value = value;
   }

   public Resource(String label, DispatchListener handler, int action, Object value) {
      this.y = table[0];
      this.width = ButtonSize.defaultWidth;
      this.height = ButtonSize.defaultHeight;
      this.pressed = (table[0] != 0);
      this.label = label;
      this.action = action;
      this.handler = handler;
      this.value = value;
   }

   public final void refresh() {
      // Buttons at a coordinate of 0 or below never respond, and the constructors without x and y
      // leave both at 0. After firing, clearing the shared pointerDown flag keeps isReleasedInside
      // from marking a button pressed until that flag is set again.
      if (this.x > 0 && this.y > 0 && this.isReleasedInside()) {
         this.fire();
         Localizer.pointerDown = (table[0] != 0);
         this.pressed = (table[0] != 0);
      }

   }

   public final void fire() {
      // An action of 0 or less fires nothing, and the (label, x, y) constructor always sets 0.
      if (this.action > 0) {
         if (this.handler != null) {
            this.handler.onEvent(this.action, this.value);
         } else {
            Screens.getCurrent().onAction(this.action, this.value);
         }

      }
   }

   public Resource(String label, int action) {
      this.y = table[0];
      this.width = ButtonSize.defaultWidth;
      this.height = ButtonSize.defaultHeight;
      this.pressed = (table[0] != 0);
      this.label = label;
      this.action = action;
   }

   /**
    * These x and y are a position, not an action, so this button's action is 0.
    */
   public Resource(String label, int x, int y) {
      this.y = table[0];
      this.width = ButtonSize.defaultWidth;
      this.height = ButtonSize.defaultHeight;
      this.pressed = (table[0] != 0);
      this.label = label;
      this.action = table[0];
      this.x = x;
      this.y = y;
   }

   public final void paint(ScaledGraphics g) {
      // An image replaces both the background and the label and is offset by half its scaled size.
      if (this.image != null) {
         g.drawImage(this.image, this.x + ScaledGraphics.scaledWidth(this.image) / table[1],
               this.y + ScaledGraphics.scaledHeight(this.image) / table[1], table[2]);
         return;
      }

      // With an empty label no background is drawn, but the label string is still drawn below.
      if (!"".equals(this.label)) {
         if (!this.pressed) {
            g.drawImage(Screens.buttonImage, this.x, this.y, table[0]);
         } else {
            g.drawImage(Screens.buttonPressedImage, this.x, this.y, table[0]);
         }
      }

      // The text starts 36 right of and 6 below the button's corner.
      FontRenderer.defaultFont.drawString(g, this.label, this.x + table[3], this.y + table[4], table[1]);
   }

   public Resource(String label, DispatchListener handler, int action, int x, int y) {
      this.y = table[0];
      this.width = ButtonSize.defaultWidth;
      this.height = ButtonSize.defaultHeight;
      this.pressed = (table[0] != 0);
      this.label = label;
      this.action = action;
      this.handler = handler;
      this.value = null;
      this.x = x;
      this.y = y;
      this.width = ButtonSize.defaultWidth;
      this.height = ButtonSize.defaultHeight;
   }

   /**
    * After this call, any hit-test or paint throws until initStatics runs again.
    */
   public static void resetStatics() {
      table = null;
   }

   static {
      // initStatics must run before any instance exists, because the field initializers and
      // constructors read table.
      Static.regClass(117);
      initStatics();
   }
}
