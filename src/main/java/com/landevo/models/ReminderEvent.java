/*
 * Plain holder for one reminder row: a job id, an event id and an end time, all stored as long.
 * The no-argument constructor leaves all three at 0 until the setters are called.
 */
package com.landevo.models;

public class ReminderEvent {
    private long idJob;
    private long idEvent;
    private long endTime;
    
    public ReminderEvent() {
    }
    
    /**
     * The arguments are, in order, the job id, the event id and the end time.
     */
    public ReminderEvent(long job, long event, long time) {
        this.idJob = job;
        idEvent = event;
        endTime = time;
    }
    
    public long getIdJob() {
        return idJob;
    }
    
    public void setIdJob(long idJob) {
        this.idJob = idJob;
    }
    
    public long getIdEvent() {
        return idEvent;
    }
    
    public void setIdEvent(long idEvent) {
        this.idEvent = idEvent;
    }
    
    public long getEndTime() {
        return endTime;
    }
    
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
