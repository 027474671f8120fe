// Stand-in for XUpdate's PromptEntity (com.xuexiang.xupdate.entity): prompt styling, none of which the app reads.
package com.xuexiang.xupdate.entity;

public class PromptEntity {
}
