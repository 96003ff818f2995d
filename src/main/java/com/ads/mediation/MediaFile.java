/*
 * Mutable data holder for one media file entry, with a string value plus attributes set through
 * setters. Only value, width, height and type have getters; the other attributes can be read back
 * only through toString. Sizes and bitrate use BigInteger and flags use Boolean, so each may be
 * null if never set, and callers comparing sizes must handle that.
 */
package com.ads.mediation;

import java.math.BigInteger;

public class MediaFile {

	private String value;
	private String id;
	private String delivery;
	private String type;
	private BigInteger bitrate;
	private BigInteger width;
	private BigInteger height;
	/**
	 * Boxed Boolean, so an unset flag stays null and can be told apart from false.
	 */
	private Boolean scalable;
	private Boolean maintainAspectRatio;
	private String apiFramework;

	public String getValue() {
		return value;
	}

	public void setScalable(Boolean value) {
		this.scalable = value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setBitrate(BigInteger value) {
		this.bitrate = value;
	}

	public BigInteger getWidth() {
		return width;
	}

	public void setDelivery(String value) {
		this.delivery = value;
	}

	public void setHeight(BigInteger value) {
		this.height = value;
	}

	public String getType() {
		return type;
	}

	public void setMaintainAspectRatio(Boolean value) {
		this.maintainAspectRatio = value;
	}

	public void setId(String value) {
		this.id = value;
	}

	public void setWidth(BigInteger value) {
		this.width = value;
	}

	public void setApiFramework(String value) {
		this.apiFramework = value;
	}

	public BigInteger getHeight() {
		return height;
	}

	public void setType(String value) {
		this.type = value;
	}

	@Override
	public String toString() {
		return "MediaFile [value=" + value + ", id=" + id + ", delivery=" + delivery + ", type=" + type +
				", bitrate=" + bitrate + ", width=" + width + ", height=" + height + ", scalable=" +
				scalable + ", maintainAspectRatio=" + maintainAspectRatio + ", apiFramework=" + apiFramework
				+ "]";
	}

}
