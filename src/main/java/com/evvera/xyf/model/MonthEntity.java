/*
 * Plain holder that groups DateEntity items under a month title and year; the fields are public,
 * so the getters and setters are only optional access paths.
 */
package com.evvera.xyf.model;

import java.util.List;

public class MonthEntity {
	public String title;
	public int year;
	public List<DateEntity> list;

	public List<DateEntity> getList() {
		return list;
	}

	public void setList(List<DateEntity> list) {
		this.list = list;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}
}
