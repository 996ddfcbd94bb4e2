/*
 * Describes one layout entry by name, display text and an int icon id, set once in the constructor
 * and read through getters.
 */
package ellania.infocus.safetynet.rootchecker.model;

public class LayoutModel {
    String layoutName;
    String layoutText;
    int iconId;

    public LayoutModel(String layoutName, String layoutText, int iconId) {
        this.layoutName = layoutName;
        this.layoutText = layoutText;
        this.iconId = iconId;
    }

    public String getLayoutName() {
        return layoutName;
    }

    public String getLayoutText() {
        return layoutText;
    }

    public int getIconId() {
        return iconId;
    }
}
