/*
 * Describes one feedback category: an id, a deletion flag, a display order and a name. It also has
 * a selected boolean that the sample in the doc comment does not list.
 */
package com.talvidex.lib_user.model;

public class FeedbackTypeModel {

    /**
     * id : 25
     * isDel : 0
     * showSort : 1
     * typeName : 优化建议
     */

    private int id;
    private int isDel;
    private int showSort;
    private String typeName;

    public int getId() {
        return id;
    }

    public int getIsDel() {
        return isDel;
    }

    /**
     * Returns the stored order value as it is. Nothing in this class sorts by it.
     */
    public int getShowSort() {
        return showSort;
    }

    public String getTypeName() {
        return typeName;
    }


    /**
     * selected is declared at the bottom of the class and starts as false, so every type begins
     * unselected until setSelected(true) is called.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShowSort(int showSort) {
        this.showSort = showSort;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    private boolean selected;
}
