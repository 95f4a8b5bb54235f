/*
 * Plain mutable holder for eight text fields of one favourite song, with no checks, so any field
 * may be null. The tests build one with the song helper and pass it to LoveListResolver.insert.
 * They expect querySongInfoByUid to give the same eight values back.
 */
package com.garvolio.garvolioFM_300000958.bean;

/**
 * One song as the favourites list stores it.
 */
public class FMSongDetailInfo {

	/**
	 * deleteSong and existSong match on this id together with the user id. The tests expect an id
	 * such as R4 to count as broken even when both URLs are set.
	 */
	private String FMSongId;
	private String FMSongAlbumId;
	private String FMSongAuditionUrl;
	/**
	 * Kept as text, not a number; the tests store 180.
	 */
	private String FMSongDurationTime;
	/**
	 * Together with FMSongAuditionUrl, this decides playability in the tests. A song goes to
	 * querySongInfoWrong if its audition URL is the word null, or if this URL is empty or NULL.
	 */
	private String FMSongLQAuditionUrl;
	private String FMSongName;
	private String FMSongSinger;
	private String FMSongSingerId;

	public String getFMSongId() {
		return FMSongId;
	}

	public void setFMSongId(String FMSongId) {
		this.FMSongId = FMSongId;
	}

	public String getFMSongAlbumId() {
		return FMSongAlbumId;
	}

	public void setFMSongAlbumId(String FMSongAlbumId) {
		this.FMSongAlbumId = FMSongAlbumId;
	}

	public String getFMSongAuditionUrl() {
		return FMSongAuditionUrl;
	}

	public void setFMSongAuditionUrl(String FMSongAuditionUrl) {
		this.FMSongAuditionUrl = FMSongAuditionUrl;
	}

	public String getFMSongDurationTime() {
		return FMSongDurationTime;
	}

	public void setFMSongDurationTime(String FMSongDurationTime) {
		this.FMSongDurationTime = FMSongDurationTime;
	}

	public String getFMSongLQAuditionUrl() {
		return FMSongLQAuditionUrl;
	}

	public void setFMSongLQAuditionUrl(String FMSongLQAuditionUrl) {
		this.FMSongLQAuditionUrl = FMSongLQAuditionUrl;
	}

	public String getFMSongName() {
		return FMSongName;
	}

	public void setFMSongName(String FMSongName) {
		this.FMSongName = FMSongName;
	}

	public String getFMSongSinger() {
		return FMSongSinger;
	}

	public void setFMSongSinger(String FMSongSinger) {
		this.FMSongSinger = FMSongSinger;
	}

	public String getFMSongSingerId() {
		return FMSongSingerId;
	}

	public void setFMSongSingerId(String FMSongSingerId) {
		this.FMSongSingerId = FMSongSingerId;
	}
}
