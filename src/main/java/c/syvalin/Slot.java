/*
 * Slot records pair a short code, picked by a type byte from a static table, with a label and
 * either layout values (kind, position) or an index bound to an EntryOwner store. The second
 * constructor binds that store at creation, refreshStores rebinds the stores of the slots held in
 * EntryRegistry.items, and release clears one slot's store. Every constructor and both loops read
 * the static codes table, so initStatics must have filled it, as the static initializer does.
 */
package c.syvalin;

import unnamed.Static;
import syvalin.EntryOwner;
import syvalin.EntryRegistry;

public final class Slot {
   public short code;
   public EntryOwner store;
   public String label;
   public int kind;
   public int position;
   public int index;
   public boolean flag;
   /**
    * Entries 0 to 6 give the code for type bytes 0 to 6, and entry 7 holds 0, which the loops use
    * as their start index.
    */
   private static int[] codes;

   static {
      Static.regClass(22);
      initStatics();
   }
   
   public static void initStatics(){
      // The index starts at -1 and is pre-incremented, so the first write lands at 0 and the last
      // at 7.
      codes = new int[8];
      int id = -1;
      codes[(++id)]=647;//0
      codes[(++id)]=1182;//1
      codes[(++id)]=1181;//2
      codes[(++id)]=643;//3
      codes[(++id)]=645;//4
      codes[(++id)]=676;//5
      codes[(++id)]=1119;//6
      codes[(++id)]=0;//7
   }

   /**
    * A type outside 0 to 6 matches no case and there is no default, so code keeps its default 0.
    * This constructor leaves store null, index 0 and flag false.
    */
   public Slot(byte type, int kind, String label, int position) {
      switch(type) {
      case 0:
         this.code = (short)codes[0];
         break;
      case 1:
         this.code = (short)codes[1];
         break;
      case 2:
         this.code = (short)codes[2];
         break;
      case 3:
         this.code = (short)codes[3];
         break;
      case 4:
         this.code = (short)codes[4];
         break;
      case 5:
         this.code = (short)codes[5];
         break;
      case 6:
         this.code = (short)codes[6];
      }

      this.label = label;
      this.kind = kind;
      this.position = position;
   }

   /**
    * Type handling matches the first constructor. Unlike refreshStores, the store is picked here
    * without checking whether the slot is in EntryRegistry.items.
    */
   public Slot(int index, byte type, String label, boolean flag) {
      this.index = index;
      this.flag = flag;
      switch(type) {
      case 0:
         this.code = (short)codes[0];
         break;
      case 1:
         this.code = (short)codes[1];
         break;
      case 2:
         this.code = (short)codes[2];
         break;
      case 3:
         this.code = (short)codes[3];
         break;
      case 4:
         this.code = (short)codes[4];
         break;
      case 5:
         this.code = (short)codes[5];
         break;
      case 6:
         this.code = (short)codes[6];
      }

      this.label = label;
      // reuse the current store when the index matches its key
      if (index == EntryOwner.instance().lastIndex) {
         this.store = EntryOwner.instance();
      } else {
         this.store = EntryRegistry.instance(index);
      }

   }

   public static void refreshStores() {
      int i = codes[7];

      // The size is read again on each pass, and each element is cast to Slot, so a non-Slot
      // element throws ClassCastException.
      while(i < EntryRegistry.items.size()) {
         Slot slot;
         // A slot whose index equals the current key keeps its existing store; every other slot
         // gets a new one from EntryRegistry.
         if ((slot = (Slot)EntryRegistry.items.elementAt(i)).index != EntryOwner.instance().lastIndex) {
            slot.store = EntryRegistry.instance(slot.index);
         }

         ++i;
      }

   }

   public static void release(int index) {
      int i = codes[7];

      while(i < EntryRegistry.items.size()) {
         Slot slot;
         // Only the first slot with a matching index is cleared, because of the break. If nothing
         // matches, the loop runs to the end and no slot changes.
         if ((slot = (Slot)EntryRegistry.items.elementAt(i)).index == index) {
            slot.store = null;
            break;
         }

         ++i;
      }

   }

   public static void resetStatics() {
      // After this, the constructors, refreshStores and release throw NullPointerException until
      // initStatics runs again.
      codes = null;
   }
}
