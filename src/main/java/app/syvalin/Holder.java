package app.syvalin;

public final class Holder {

    public Item first;
    public Item second;

    public Holder(Item firstItem, Item secondItem) {
        this.first = new Item();
        this.second = new Item();
        // Fields keep the passed items as given, so a null argument leaves that field null.
        this.first = firstItem;
        this.second = secondItem;
    }
}
