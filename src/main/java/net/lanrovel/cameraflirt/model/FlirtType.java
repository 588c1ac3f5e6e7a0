/*
 * Five fixed flirt kinds, with ordinals 0 (PHONE) to 4 (DRINK) in declaration order.
 */
package net.lanrovel.cameraflirt.model;

public enum FlirtType {
    PHONE, FACEBOOK, RENREN, VKONTAKTE, DRINK
}
