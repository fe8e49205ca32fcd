/*
 * The two role values, USER and ADMIN, carrying no extra data.
 */
package ch.obdezo.vsecureflow.backend.enums;

public enum Role {
    USER,
    ADMIN
}
