/*
 * Holds one plain data row with fluent setters: each setter returns this, so a row can be built in
 * one chained expression. It has no logic of its own; what type, duration and dateAdded mean, and
 * in what units, is up to the code that fills and reads it.
 */
package model;

/**
 * One row of a sectioned media page: a medium (title = its path) or a section header (title = its
 * day; selected = every item of the section is selected).
 */
public class ReloadingSearchPresenter {
    private String title;
    private String path;
    private int type;
    private long duration;
    private long dateAdded;
    private boolean selected;
    /**
     * A separate count; nothing here keeps it in step with selected.
     */
    private int selectedNum;

    public String getTitle() { return title; }
    public ReloadingSearchPresenter setTitle(String title) { this.title = title; return this; }
    public String getPath() { return path; }
    public ReloadingSearchPresenter setPath(String path) { this.path = path; return this; }
    public int getType() { return type; }
    public ReloadingSearchPresenter setType(int type) { this.type = type; return this; }
    public long getDuration() { return duration; }
    public ReloadingSearchPresenter setDuration(long duration) { this.duration = duration; return this; }
    public long getDateAdded() { return dateAdded; }
    public ReloadingSearchPresenter setDateAdded(long dateAdded) { this.dateAdded = dateAdded; return this; }
    public boolean isSelected() { return selected; }
    public ReloadingSearchPresenter setSelected(boolean selected) { this.selected = selected; return this; }
    public int getSelectedNum() { return selectedNum; }
    public ReloadingSearchPresenter setSelectedNum(int selectedNum) { this.selectedNum = selectedNum; return this; }
}
