/*
 * Mutable paging request that holds a page number, a page size and a search keyword, filled
 * through setters after the empty constructor.
 */
package unnamed;

public class PageQuery {
	public int pageNo;
	public int pageSize;
	public String keyword;

	public PageQuery() {

	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

}
