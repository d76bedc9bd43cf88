/*
 * Holds a date plus average, maximum and minimum readings. Each reading is a TemperaEntity with
 * separate chn and usa strings, so one statistic carries two values. It is neither Parcelable nor
 * Serializable, so it cannot be put into an Intent as it stands.
 */
package com.taldalin.weather.business.home.bean;

public class QjTodayAqi {

	private TemperaEntity avg;
	private String date;
	private TemperaEntity max;
	private TemperaEntity min;

	public TemperaEntity getAvg() {
		return avg;
	}

	public String getDate() {
		return date;
	}

	public TemperaEntity getMax() {
		return max;
	}

	public TemperaEntity getMin() {
		return min;
	}

	public void setAvg(TemperaEntity avg) {
		this.avg = avg;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setMax(TemperaEntity max) {
		this.max = max;
	}

	public void setMin(TemperaEntity min) {
		this.min = min;
	}

	/**
	 * Static, so Gson can create it without an enclosing QjTodayAqi. chn and usa stay strings and
	 * are not converted to numbers.
	 */
	public static class TemperaEntity {

		private String chn;
		private String usa;

		public String getChn() {
			return chn;
		}

		public String getUsa() {
			return usa;
		}

		public void setChn(String chn) {
			this.chn = chn;
		}

		public void setUsa(String usa) {
			this.usa = usa;
		}
	}
}
