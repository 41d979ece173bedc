package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组筛选项（办事列表的来源、状态等）和当前选中的一项。
 */
public class TabModel {

    public List<Tab> items = new ArrayList<>();
    public Tab tab;

    public List<Tab> getItems() {
        return items;
    }

    public void setItems(List<? extends Tab> items) {
        this.items = new ArrayList<Tab>(items);
    }

    public List<Tab> getTabs() {
        return items;
    }

    public void setTabs(List<? extends Tab> tabs) {
        setItems(tabs);
    }

    public List<Tab> getFilterItems() {
        return items;
    }

    public void setFilterItems(List<? extends Tab> filterItems) {
        setItems(filterItems);
    }

    /** 当前选中的一项 */
    public Tab getTab() {
        return tab;
    }

    public void setTab(Tab tab) {
        this.tab = tab;
    }

    public void setSelected(Tab tab) {
        setTab(tab);
    }

    /** 一个筛选项：提交给接口的值和显示的名称 */
    public static class Tab {
        public String id;
        public String name;

        public Tab(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static class FilterItem extends Tab {
        public FilterItem(String id, String name) {
            super(id, name);
        }
    }
}
