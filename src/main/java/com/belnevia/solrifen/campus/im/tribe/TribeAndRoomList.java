package com.belnevia.solrifen.campus.im.tribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the group list: the tribes first, then the rooms, read by position.
 */
public class TribeAndRoomList {
    public final List<Object> tribes = new ArrayList<>();
    public final List<Object> rooms = new ArrayList<>();

    public int size() {
        return tribes.size() + rooms.size();
    }

    public Object getItem(int position) {
        return position < tribes.size() ? tribes.get(position) : rooms.get(position - tribes.size());
    }
}
