/*
 * Plain record of a title, an icon URL and a target URL. Gson fills title from the JSON key name,
 * targetUrl from url and iconUrl from its own field name. It travels through a Parcel as three
 * strings written in the order title, icon URL, target URL, and the Parcel constructor reads them
 * back in that same order.
 */
package com.taldalin.weather.business.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QjDeployData implements Parcelable {
	@SerializedName(value = "name")
	private String title;//资源名称

	private String iconUrl;

	@SerializedName(value = "url")
	private String targetUrl;


	public QjDeployData() {
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getTargetUrl() {
		return targetUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.title);
		dest.writeString(this.iconUrl);
		dest.writeString(this.targetUrl);
	}

	public QjDeployData(Parcel in) {
		this.title = in.readString();
		this.iconUrl = in.readString();
		this.targetUrl = in.readString();
	}

	/**
	 * Used by Android to rebuild instances from a Parcel and to size arrays of them.
	 */
	public static final Parcelable.Creator<QjDeployData> CREATOR =
			new Parcelable.Creator<QjDeployData>() {
				public QjDeployData createFromParcel(Parcel source) {
					return new QjDeployData(source);
				}

				public QjDeployData[] newArray(int size) {
					return new QjDeployData[size];
				}
			};

}
