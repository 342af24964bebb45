/*
 * Holds one comment record as twenty public String fields, each with a matching getter and setter:
 * several ids, user names and logos, content and reply text, and other markers. Nothing is parsed
 * or checked, so every value, numeric-looking ones included, stays text and is null until set.
 * Passing the record on whole relies on Serializable; no field is marked transient, so all twenty
 * go into the serialized form.
 */
package com.brirorex.icity.bean;

import java.io.Serializable;

public class UserCommentBean implements Serializable {

    public String id;
    public String commentuid;
    public String content;
    public String bycommentuid;
    public String bycommentusername;
    /**
     * Kept as text; sorting comments on it as strings matches time order only if every value has
     * the same format and width.
     */
    public String addtime;
    public String commentusername;
    public String commentuserlogo;
    public String bycommentuserlogo;
    public String infoid;
    public String replycontent;
    public String replycomid;
    /**
     * Stored as text, so compare it with equals rather than treating it as a boolean; it is null
     * when absent.
     */
    public String is_plat;
    public String louzhucomid;
    /**
     * Arithmetic needs parsing first, for example Integer.parseInt("3") + 1 gives 4, which must be
     * stored back as text with String.valueOf; parseInt throws on null or non-numeric text.
     */
    public String zan;
    public String type;
    /**
     * A single String, not a list; any splitting into separate ids is left to the caller.
     */
    public String zan_uids;
    /**
     * Held apart from type; the bean does not relate the two.
     */
    public String commenttype;
    public String underlouzhucomid;
    public String ctid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommentuid() {
        return commentuid;
    }

    public void setCommentuid(String commentuid) {
        this.commentuid = commentuid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBycommentuid() {
        return bycommentuid;
    }

    public void setBycommentuid(String bycommentuid) {
        this.bycommentuid = bycommentuid;
    }

    public String getBycommentusername() {
        return bycommentusername;
    }

    public void setBycommentusername(String bycommentusername) {
        this.bycommentusername = bycommentusername;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getCommentusername() {
        return commentusername;
    }

    public void setCommentusername(String commentusername) {
        this.commentusername = commentusername;
    }

    public String getCommentuserlogo() {
        return commentuserlogo;
    }

    public void setCommentuserlogo(String commentuserlogo) {
        this.commentuserlogo = commentuserlogo;
    }

    public String getBycommentuserlogo() {
        return bycommentuserlogo;
    }

    public void setBycommentuserlogo(String bycommentuserlogo) {
        this.bycommentuserlogo = bycommentuserlogo;
    }

    public String getInfoid() {
        return infoid;
    }

    public void setInfoid(String infoid) {
        this.infoid = infoid;
    }

    public String getReplycontent() {
        return replycontent;
    }

    public void setReplycontent(String replycontent) {
        this.replycontent = replycontent;
    }

    public String getReplycomid() {
        return replycomid;
    }

    public void setReplycomid(String replycomid) {
        this.replycomid = replycomid;
    }

    public String getIs_plat() {
        return is_plat;
    }

    public void setIs_plat(String is_plat) {
        this.is_plat = is_plat;
    }

    public String getLouzhucomid() {
        return louzhucomid;
    }

    public void setLouzhucomid(String louzhucomid) {
        this.louzhucomid = louzhucomid;
    }

    public String getZan() {
        return zan;
    }

    public void setZan(String zan) {
        this.zan = zan;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getZan_uids() {
        return zan_uids;
    }

    public void setZan_uids(String zan_uids) {
        this.zan_uids = zan_uids;
    }

    public String getCommenttype() {
        return commenttype;
    }

    public void setCommenttype(String commenttype) {
        this.commenttype = commenttype;
    }

    public String getUnderlouzhucomid() {
        return underlouzhucomid;
    }

    public void setUnderlouzhucomid(String underlouzhucomid) {
        this.underlouzhucomid = underlouzhucomid;
    }

    public String getCtid() {
        return ctid;
    }


    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

}
