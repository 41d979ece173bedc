/*
 * Gathers a whole resume into one object: a ResumeBasic, one list per repeated section, an int
 * point, and portrait and sectionId strings. It has no logic. Getters return the stored references
 * and setters replace them without copying, so a list passed to a setter stays shared with the
 * caller.
 */
package com.belnevia.solrifen.plus.model;

import java.util.List;

public class ResumeAll {
	/**
	 * No constructor initializes anything, so basic and every list start as null rather than
	 * empty, and point starts at 0. Callers must check for null before iterating.
	 */
	public ResumeBasic basic;
	public List<ResumeCampusDuty> campusDuties;
	public List<ResumeCampusEvent> campusEvents;
	public List<ResumeCampusReward> campusRewards;
	public List<ResumeCert> certs;
	public List<ResumeEduExp> eduExps;
	public List<ResumeIntern> interns;
	public List<ResumeLang> langs;
	public int point;
	public String portrait;
	public List<ResumeProject> projects;
	public String sectionId;
	public List<ResumeSkill> skills;
	
	public ResumeBasic getBasic() {
		return basic;
	}

	public List<ResumeCampusDuty> getCampusDuties() {
		return campusDuties;
	}

	public List<ResumeCampusEvent> getCampusEvents() {
		return campusEvents;
	}

	public List<ResumeCampusReward> getCampusRewards() {
		return campusRewards;
	}

	public List<ResumeCert> getCerts() {
		return certs;
	}

	public List<ResumeEduExp> getEduExps() {
		return eduExps;
	}

	public List<ResumeIntern> getInterns() {
		return interns;
	}

	public List<ResumeLang> getLangs() {
		return langs;
	}

	public int getPoint() {
		return point;
	}

	public String getPortrait() {
		return portrait;
	}

	public List<ResumeProject> getProjects() {
		return projects;
	}

	public String getSectionId() {
		return sectionId;
	}

	public List<ResumeSkill> getSkills() {
		return skills;
	}

	public void setBasic(ResumeBasic basic) {
		this.basic = basic;
	}

	/**
	 * Only the reference is kept, so later changes to the caller's list are visible through
	 * getCampusDuties, and the reverse also holds.
	 */
	public void setCampusDuties(List<ResumeCampusDuty> campusDuties) {
		this.campusDuties = campusDuties;
	}

	public void setCampusEvents(List<ResumeCampusEvent> campusEvents) {
		this.campusEvents = campusEvents;
	}

	public void setCampusRewards(List<ResumeCampusReward> campusRewards) {
		this.campusRewards = campusRewards;
	}

	public void setCerts(List<ResumeCert> certs) {
		this.certs = certs;
	}

	public void setEduExps(List<ResumeEduExp> eduExps) {
		this.eduExps = eduExps;
	}

	public void setInterns(List<ResumeIntern> interns) {
		this.interns = interns;
	}

	public void setLangs(List<ResumeLang> langs) {
		this.langs = langs;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public void setProjects(List<ResumeProject> projects) {
		this.projects = projects;
	}

	public void setSectionId(String sectionId) {
		this.sectionId = sectionId;
	}

	public void setSkills(List<ResumeSkill> skills) {
		this.skills = skills;
	}
}
