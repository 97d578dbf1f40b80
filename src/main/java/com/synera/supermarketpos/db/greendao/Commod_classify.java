/*
 * Holds one node of a commodity category tree: its own id, its parent and top-level ancestor ids,
 * its level and its sort order. It also carries a mutable child list and a collapsed flag, which
 * the constructors leave at their defaults. Equality and hashing use only the name, so two nodes
 * with different ids but the same name count as one in sets, maps and list lookups.
 */
package com.synera.supermarketpos.db.greendao;

import java.util.ArrayList;
import java.util.List;

public class Commod_classify{
    /**
     * Neither constructor sets this, so every instance starts with false.
     */
    private boolean isCollapsing=false;
    /**
     * Starts as an empty list. setChildren replaces the reference without copying, so afterwards
     * the node and the caller share the same list.
     */
    private List<Commod_classify> children=new ArrayList<>();
    private Long id;
    private String createby;
    private String updateby;
    private String name;
    private Integer sort_index;
    private Boolean isCommod;
    private Long father_classify_id;
    private Long top_father_classify_id;
    private Integer level;
    /**
     * Two nodes are equal when both names are null or the names match; id, parent and level are
     * ignored, so categories 3 and 7 with the same name are equal.
     */
    @Override
    public boolean equals(Object obj){
        if (obj instanceof Commod_classify){
            Commod_classify p=(Commod_classify)obj;
            return (this.getName()==null ? p.getName()==null : this.getName().equals(p.getName()));
        }else{
            return false;
        }
    }

    @Override
    public int hashCode(){
        return name==null ? 0 : name.hashCode();
    }

    public List<Commod_classify> getChildren(){
        return children;
    }

    public String getCreateby(){
        return createby;
    }

    public Long getFather_classify_id(){
        return father_classify_id;
    }

    public Long getId(){
        return id;
    }

    public Boolean getIsCommod(){
        return isCommod;
    }

    public Integer getLevel(){
        return level;
    }

    public String getName(){
        return name;
    }

    public Integer getSort_index(){
        return sort_index;
    }

    public Long getTop_father_classify_id(){
        return top_father_classify_id;
    }

    public String getUpdateby(){
        return updateby;
    }

    public boolean isCollapsing(){
        return isCollapsing;
    }

    public void setChildren(List<Commod_classify> children){
        this.children=children;
    }

    public void setCollapsing(boolean isCollapsing){
        this.isCollapsing=isCollapsing;
    }

    public void setCreateby(String createby){
        this.createby=createby;
    }

    public void setFather_classify_id(Long father_classify_id){
        this.father_classify_id=father_classify_id;
    }

    public void setId(Long id){
        this.id=id;
    }

    public void setIsCommod(Boolean isCommod){
        this.isCommod=isCommod;
    }

    public void setLevel(Integer level){
        this.level=level;
    }

    public void setName(String name){
        this.name=name;
    }

    public void setSort_index(Integer sort_index){
        this.sort_index=sort_index;
    }

    public void setTop_father_classify_id(Long top_father_classify_id){
        this.top_father_classify_id=top_father_classify_id;
    }

    public void setUpdateby(String updateby){
        this.updateby=updateby;
    }

    /**
     * Sets every persisted field in the order given; children and isCollapsing keep their
     * defaults.
     */
    public Commod_classify(Long id,String createby,String updateby,String name,Integer sort_index,Boolean isCommod,
            Long father_classify_id,Long top_father_classify_id,Integer level){
        this.id=id;
        this.createby=createby;
        this.updateby=updateby;
        this.name=name;
        this.sort_index=sort_index;
        this.isCommod=isCommod;
        this.father_classify_id=father_classify_id;
        this.top_father_classify_id=top_father_classify_id;
        this.level=level;
    }

    public Commod_classify(){}
}
