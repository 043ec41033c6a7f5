/*
 * Maps one content page row in the Pages table and is the decoded type for getPageById and for
 * each fixed Page/N endpoint.
 */
package com.fentalix.indlive.rest;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "Pages")
public class PageBean extends Model {
    @Column(name = "PageID")
    public int PageID;
    @Column(name = "PageName")
    public String PageName;
    @Column(name = "PageContent")
    public String PageContent;

    public int getPageID() {
        return PageID;
    }

    public void setPageID(int pageID) {
        PageID = pageID;
    }

    public String getPageName() {
        return PageName;
    }

    public void setPageName(String pageName) {
        PageName = pageName;
    }

    public String getPageContent() {
        return PageContent;
    }

    public void setPageContent(String pageContent) {
        PageContent = pageContent;
    }
}
