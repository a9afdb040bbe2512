/*
 * Holds the fields of a transform result: cover, live and plain URLs, path, title, project and
 * user ids, uuid, creation and modification values, and two resolving-power fields. They can be
 * read and written through the public fields or through accessors. The accessor names do not all
 * match the field names: getType and setType use the int field resolvingPower, while
 * getResolvingPower and setResolvingPower use the String field resolvingPower2.
 */
package com.elvivan.module.valvirio.meis.engine.bean;

public class TransformResponse {

    /**
     * 封面路径
     */
    public String coverUrl;
    /**
     * createdAt and modifyAt are int, so each holds a 32-bit signed value with a maximum of
     * 2147483647.
     */
    public int createdAt;
    public String path;
    /**
     * Reached through getResolvingPower and setResolvingPower, and printed as resolvingPower in
     * toString.
     */
    public String resolvingPower2;
    public String liveUrl;
    public String title;
    /**
     * Reached through getType and setType, and printed as type in toString.
     */
    public int resolvingPower;
    public int projectId;
    public int modifyAt;
    public String uuid;
    public int userId;
    public String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getResolvingPower() {
        return resolvingPower2;
    }

    public int getUserId() {
        return userId;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public int getProjectId() {
        return projectId;
    }

    public int getModifyAt() {
        return modifyAt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setModifyAt(int modifyAt) {
        this.modifyAt = modifyAt;
    }

    public String getUrl() {
        return url;
    }

    public int getCreatedAt() {
        return createdAt;
    }

    public int getType() {
        return resolvingPower;
    }

    public String getPath() {
        return path;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setCreatedAt(int createdAt) {
        this.createdAt = createdAt;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and a null one prints as 'null'; int fields
        // print without quotes.
        return "TransformResponse{" +
                "coverUrl='" + coverUrl + '\'' +
                ", createdAt=" + createdAt +
                ", path='" + path + '\'' +
                ", resolvingPower='" + resolvingPower2 + '\'' +
                ", liveUrl='" + liveUrl + '\'' +
                ", title='" + title + '\'' +
                ", type=" + resolvingPower +
                ", projectId=" + projectId +
                ", modifyAt=" + modifyAt +
                ", uuid='" + uuid + '\'' +
                ", userId=" + userId +
                ", url='" + url + '\'' +
                '}';
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setResolvingPower(String resolvingPower) {
        this.resolvingPower2 = resolvingPower;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setType(int resolvingPower) {
        this.resolvingPower = resolvingPower;
    }
}
