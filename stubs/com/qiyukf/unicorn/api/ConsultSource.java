// Stand-in for the Qiyu customer-service SDK's ConsultSource: where a consultation was opened from.
package com.qiyukf.unicorn.api;

import java.io.Serializable;

public class ConsultSource implements Serializable {
    public final String uri;
    public final String title;
    public final String custom;
    public long groupId;
    public long groupTmpId;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
