/*
 * Holds one page of task results: paging counters and flags plus the list of HYRunTaskDetailEntity
 * items on that page, with the whole page made Parcelable. writeToParcel and the Parcel
 * constructor move the scalar fields in declaration order and then the list. The list is parceled
 * element by element through HYRunTaskDetailEntity's own writeToParcel and CREATOR. Nothing here
 * computes or checks the paging values; the fields only hold what was set.
 */
package com.solvelor.hyrun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HYRunTaskEntity implements Parcelable {
    public int endRow;
    public int firstPage;
    public boolean hasNextPage;
    public boolean hasPreviousPage;
    /**
     * Because these field names already start with is, their accessors are isIsFirstPage,
     * setIsFirstPage and the like, so code looking for an isFirstPage() method will not find one.
     */
    public boolean isFirstPage;
    public boolean isLastPage;
    public int lastPage;
    public int navigateFirstPage;
    public int navigateLastPage;
    public int navigatePages;
    public int nextPage;
    public int pageNum;
    public int pageSize;
    public int pages;
    public int prePage;
    /**
     * size, total, startRow and endRow are stored apart from list, so size need not equal
     * list.size(), and nothing here updates them when the list changes.
     */
    public int size;
    public int startRow;
    public int total;
    /**
     * May be null. setList and getList pass the same List reference without copying it, so a
     * change made through one holder is seen by the other.
     */
    public List<HYRunTaskDetailEntity> list;

    public int getEndRow() {
        return endRow;
    }

    public int getFirstPage() {
        return firstPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public List<HYRunTaskDetailEntity> getList() {
        return list;
    }

    public int getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public int getNavigateLastPage() {
        return navigateLastPage;
    }

    public int getNavigatePages() {
        return navigatePages;
    }

    public int getNextPage() {
        return nextPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getPrePage() {
        return prePage;
    }

    public int getSize() {
        return size;
    }

    public int getStartRow() {
        return startRow;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public boolean isHasPreviousPage() {
        return hasPreviousPage;
    }

    public boolean isIsFirstPage() {
        return isFirstPage;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    public void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public void setIsFirstPage(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setList(List<HYRunTaskDetailEntity> list) {
        this.list = list;
    }

    public void setNavigateFirstPage(int navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public void setNavigateLastPage(int navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public void setNavigatePages(int navigatePages) {
        this.navigatePages = navigatePages;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns 0 because neither the counters nor the task list carry file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the counters and flags first, in the order the constructor reads them, and the list
     * last. Changing one side without the other misaligns every value that follows.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.endRow);
        dest.writeInt(this.firstPage);
        // Each boolean becomes a single byte, 1 or 0, and is read back as true for any non-zero
        // byte.
        dest.writeByte(this.hasNextPage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasPreviousPage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFirstPage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLastPage ? (byte) 1 : (byte) 0);
        dest.writeInt(this.lastPage);
        dest.writeInt(this.navigateFirstPage);
        dest.writeInt(this.navigateLastPage);
        dest.writeInt(this.navigatePages);
        dest.writeInt(this.nextPage);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.prePage);
        dest.writeInt(this.size);
        dest.writeInt(this.startRow);
        dest.writeInt(this.total);
        // writeTypedList writes the element count, or -1 for a null list, and then each element
        // through HYRunTaskDetailEntity.writeToParcel. A change to that class's parcel layout
        // therefore also changes this one.
        dest.writeTypedList(this.list);
    }

    public HYRunTaskEntity() {
    }

    /**
     * Rebuilds a page from a Parcel written by writeToParcel, reading the fields in exactly that
     * sequence.
     */
    public HYRunTaskEntity(Parcel in) {
        this.endRow = in.readInt();
        this.firstPage = in.readInt();
        this.hasNextPage = in.readByte() != 0;
        this.hasPreviousPage = in.readByte() != 0;
        this.isFirstPage = in.readByte() != 0;
        this.isLastPage = in.readByte() != 0;
        this.lastPage = in.readInt();
        this.navigateFirstPage = in.readInt();
        this.navigateLastPage = in.readInt();
        this.navigatePages = in.readInt();
        this.nextPage = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.prePage = in.readInt();
        this.size = in.readInt();
        this.startRow = in.readInt();
        this.total = in.readInt();
        // createTypedArrayList uses HYRunTaskDetailEntity.CREATOR for each element and returns
        // null when -1 was written. A null list therefore survives the round trip as null, and an
        // empty list comes back as an empty ArrayList.
        this.list = in.createTypedArrayList(HYRunTaskDetailEntity.CREATOR);
    }

    /**
     * Android finds this public static CREATOR by name when it unparcels a HYRunTaskEntity.
     */
    public static final Creator<HYRunTaskEntity> CREATOR = new Creator<HYRunTaskEntity>() {
        @Override
        public HYRunTaskEntity createFromParcel(Parcel source) {
            return new HYRunTaskEntity(source);
        }

        @Override
        public HYRunTaskEntity[] newArray(int size) {
            return new HYRunTaskEntity[size];
        }
    };
}
