package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.drag;

public interface DragListView {
}
