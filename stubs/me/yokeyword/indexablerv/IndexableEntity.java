// Stand-in for me.yokeyword.indexablerv.IndexableEntity: what an indexed entry is filed by. The
// first letter of getFieldIndexBy() (A-Z, any other start goes under "#") is its index letter, so
// Chinese entries give their pinyin here.
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    String getFieldIndexBy();
}
