/*
 * Carries a work order whose numeric codes are stored raw by the setters and decoded by the
 * getters into nested enums: taskType into WorkTaskType, dealStatus into WorkTaskState,
 * finishStatus into WorkTaskFinishState and level into WorkTaskLevel. Because decoding happens on
 * read, any int is accepted on write, and out-of-range values surface as UNKNOW or a default
 * constant. Timestamps are epoch milliseconds rendered as text, with zero treated as unset.
 * createTime takes a pattern from the caller, while start and end times use a fixed year-month-day
 * pattern.
 */
package com.jalmetec.mycommunity.entity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class WorkTask extends Entity {
	
	private String content;
	private long createTime;
	private int id;
	private int level;
	private int dealStatus;
	private String taskNo;
	private int taskType;
	private String title;
	private String userId;
	private int finishStatus;
	private long endTime;
	private long startTime;
	/**
	 * Raw code exposed unchanged through getAttachedStatus and setAttachedStatus.
	 */
	private int attached;
	/**
	 * Relative path; getImg prefixes it with a fixed server base URL.
	 */
	private String img;
	private String userName;
	/**
	 * getImages returns this same list object, so changes made by callers show up in this entity.
	 */
	private ArrayList<String> images;		
	
	/**
	 * Codes 0 to 5 map in declaration order; UNKNOW has no int form, and both label methods give
	 * an empty string for it.
	 */
	public enum WorkTaskType {
		REPAIR, MAINTAIN, GREENING, COMPLAIN, PATROL, OTHER, UNKNOW;
		public String getString() {
			String typeString = "";
			if (this == REPAIR) {
				typeString = "维修工单";
			} else if (this == MAINTAIN) {
				typeString = "保养工单";
			} else if (this == GREENING) {
				typeString = "绿化工单";
			} else if (this == COMPLAIN) {
				typeString = "投诉工单";
			} else if (this == PATROL) {
				typeString = "巡检工单";
			} else if (this == OTHER) {
				typeString = "其他";
			}
			return typeString;
		}
		public String getShortString() {
			String typeString = "";
			if (this == REPAIR) {
				typeString = "维修";
			} else if (this == MAINTAIN) {
				typeString = "保养";
			} else if (this == GREENING) {
				typeString = "绿化";
			} else if (this == COMPLAIN) {
				typeString = "投诉";
			} else if (this == PATROL) {
				typeString = "巡检";
			} else if (this == OTHER) {
				typeString = "其他";
			}
			return typeString;
		}
		public static WorkTaskType fromInt(int taskType) {
			WorkTaskType type = UNKNOW;
			switch (taskType) {
			case 0:
				type = REPAIR;
				break;
			case 1:
				type = MAINTAIN;
				break;
			case 2:
				type = GREENING;
				break;
			case 3:
				type = COMPLAIN;
				break;
			case 4:
				type = PATROL;
				break;
			case 5:
				type = OTHER;
				break;
			default:
				type = UNKNOW;
				break;
			}
			return type;
		}

	}

	public enum WorkTaskLevel{NORMAL,EMERGENCY;}
	/**
	 * UNKNOW is written as 4 and fromInt(4) returns UNKNOW, so all five values round-trip; codes
	 * such as -1 or 9 also read as UNKNOW.
	 */
	public enum WorkTaskState{UNACCEPT,WAS_ACCEPT,WAS_PROCESS,WAS_REFUSE,UNKNOW;
		public int toInt(){
			int state_int=4;
			if(this==UNACCEPT){
				state_int=0;
			}else if(this==WAS_ACCEPT){
				state_int=1;
			}else if(this==WAS_PROCESS){
				state_int=2;
			}else if(this==WAS_REFUSE){
				state_int=3;
			}else{
				state_int=4;
			}
			return state_int;
		}
		public static WorkTaskState fromInt(int state_int){
			WorkTaskState state;
			switch (state_int) {
			case 0:
				state=UNACCEPT;
				break;
			case 1:
				state=WAS_ACCEPT;
				break;
			case 2:
				state=WAS_PROCESS;
				break;
			case 3:
				state=WAS_REFUSE;
				break;
			default:
				state=UNKNOW;
				break;
			}
			return state;
		}
	}
	/**
	 * Only 1 decodes to FINISH; 0 and any other code give UNFINISH, so a stored 2 reads back as
	 * UNFINISH and toInt then rewrites it as 0.
	 */
	public enum WorkTaskFinishState{UNFINISH,FINISH;
		public int toInt(){
			int state_int=0;
			if(this==UNFINISH){
				state_int=0;
			}else if(this==FINISH){
				state_int=1;
			}
			return state_int;
		}
		public String getString(){
			String status="";
			if(this==UNFINISH){
				status="未完成";
			}else if(this==FINISH){
				status="已完成";
			}
			return status;
		}
		public static WorkTaskFinishState fromInt(int status){
			WorkTaskFinishState dealState;
			switch (status) {
			case 0:
				dealState=UNFINISH;
				break;
			case 1:
				dealState=FINISH;
				break;
			default:
				dealState=UNFINISH;
				break;
			}
			return dealState;
		}
	}
	
	/**
	 * Follows the same zero-as-unset rule as the fixed-pattern getters below but uses the caller's
	 * pattern; a malformed pattern throws IllegalArgumentException only when createTime is
	 * non-zero.
	 */
	public String getCreateTime_Format(String format){
		String time_format="";
		if(createTime!=0){			
			SimpleDateFormat sDateFormat = new SimpleDateFormat(format);
			time_format=sDateFormat.format(new Date(createTime));
		}
		return time_format;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * Decodes 0 as NORMAL and 1 as EMERGENCY; every other code also falls back to NORMAL, so a
	 * stored 2 reads as NORMAL.
	 */
	public WorkTaskLevel getLevel() {
		WorkTaskLevel sLevel;
		switch (level) {
		case 0:
			sLevel=WorkTaskLevel.NORMAL;
			break;
		case 1:
			sLevel=WorkTaskLevel.EMERGENCY;
			break;
		default:
			sLevel=WorkTaskLevel.NORMAL;
			break;
		}
		return sLevel;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public WorkTaskState getDealStatus() {
		return WorkTaskState.fromInt(dealStatus);
	}
	/**
	 * Stores the code without validation; getDealStatus maps it later, for example 3 to WAS_REFUSE
	 * and 7 to UNKNOW.
	 */
	public void setDealStatus(int status) {
		this.dealStatus = status;
	}
	public String getTaskNo() {
		return taskNo;
	}
	public void setTaskNo(String taskNo) {
		this.taskNo = taskNo;
	}
	public WorkTaskType getTaskType() {
		return WorkTaskType.fromInt(taskType);
	}
	/**
	 * Any int is kept; getTaskType turns 6 or -1 into UNKNOW, whose labels are empty strings.
	 */
	public void setTaskType(int taskType) {
		this.taskType = taskType;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public WorkTaskFinishState getFinishStatus() {
		return WorkTaskFinishState.fromInt(finishStatus);
	}
	public void setFinishStatus(int finishStatus) {
		this.finishStatus = finishStatus;
	}
	public int getAttachedStatus() {
		return attached;
	}
	public void setAttachedStatus(int attachedStatus) {
		this.attached = attachedStatus;
	}
	public String getImg() {
		// Concatenation runs even when img is null, giving the base URL followed by the text null.
		return "http://203.0.113.1:8888/"+img;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getEndTime_Format(){
		String time_format="";
		if(endTime!=0){			
			// The fixed day-level pattern drops the time of day, and a new formatter per call
			// means no SimpleDateFormat instance is shared between calls.
			SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
			time_format=sDateFormat.format(new Date(endTime));
		}
		return time_format;
	}
	public String getStartTime_Format(){
		String time_format="";
		if(startTime!=0){			
			SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
			time_format=sDateFormat.format(new Date(startTime));
		}
		return time_format;
	}
	public ArrayList<String> getImages() {
		return images;
	}
}
