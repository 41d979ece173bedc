/*
 * Holds a push message as four one-letter string fields plus a nested Param, with descriptively
 * named getters and setters over those fields. Both classes implement Serializable for java.io
 * serialization.
 */
package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

public class PushMsgBean implements Serializable {

	// Short field names are the keys of the push payload.
	public String z;
	public String t;
	public String b;
	public String u;

	public Param p;

	/**
	 * 内部类，解析内容中的 表参数对象
	 */
	class Param implements Serializable {
		public int id;
		public String name;

		public Param() {
		}

		public int getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			// Builds text such as " id=3 name=abc" with a leading space; an unset id prints as 0
			// and a null name prints as "null".
			StringBuilder builder = new StringBuilder();
			builder.append(" id=").append(id);
			builder.append(" name=").append(name);
			return builder.toString();
		}
	}

	/**
	 * Java serialization compares this value when reading a stream back, so changing it stops
	 * earlier serialized PushMsgBean data from loading.
	 */
	public static final long serialVersionUID = 1936986486903860943L;

	public PushMsgBean() {
	}

	public String getBizKey() {
		return z;
	}

	public String getBody() {
		return b;
	}

	public Param getParam() {
		return p;
	}

	public String getTitle() {
		return t;
	}

	public String getUrl() {
		return u;
	}

	public void setBizKey(String z) {
		this.z = z;
	}

	public void setBody(String b) {
		this.b = b;
	}

	public void setParam(Param p) {
		this.p = p;
	}

	public void setTitle(String t) {
		this.t = t;
	}

	public void setUrl(String u) {
		this.u = u;
	}

	@Override
	public String toString() {
		// Only b, u and p are wrapped in single quotes, and p is printed through Param.toString.
		// For z "k", t "T", b "B", u "U" and no Param, the result is PushMsgBean{z=k, t=T, b='B',
		// u='U', p='null'}.
		final StringBuilder builder = new StringBuilder();
		builder.append("PushMsgBean{");
		builder.append("z=").append(z);
		builder.append(", t=").append(t);
		builder.append(", b='").append(b);
		builder.append("', u='").append(u);
		builder.append("', p='").append(p);
		builder.append("'}");
		return builder.toString();
	}
}
