package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组筛选项（办事列表的来源、状态等）和当前选中的一项。
 */
public class TabModel {

    public List<Tab> items = new ArrayList<>();
    public Tab tab;

    /** 按调用处需要的元素类型返回同一个列表（Tab 或 FilterItem） */
    @SuppressWarnings("unchecked")
    public <T extends Tab> List<T> getItems() {
        return (List<T>) items;
    }

    public void setItems(List<? extends Tab> items) {
        this.items = new ArrayList<Tab>(items);
    }

    /** 当前选中的一项 */
    @SuppressWarnings("unchecked")
    public <T extends Tab> T getTab() {
        return (T) tab;
    }

    public void setTab(Tab tab) {
        this.tab = tab;
    }

    /** 一个筛选项：提交给接口的值和显示的名称 */
    public static class Tab {
        public String id;
        public String name;
        /** 附加的提交值（如超期筛选的天数），未设置时为 null */
        public String value;

        public Tab(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class FilterItem extends Tab {
        public FilterItem(String id, String name) {
            super(id, name);
        }
    }
}
