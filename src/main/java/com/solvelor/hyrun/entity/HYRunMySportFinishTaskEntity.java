package com.solvelor.hyrun.entity;

import java.util.List;

/**
 * A page of the runner's finished tasks.
 */
public class HYRunMySportFinishTaskEntity {

    private List<HYRunMySportTaskEntity> list;
    private boolean hasNextPage;

    public List<HYRunMySportTaskEntity> getList() {
        return list;
    }

    public void setList(List<HYRunMySportTaskEntity> list) {
        this.list = list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
