package com.example.imlibrary.dbutils;

/**
 * The lock-screen cards keep a field of this type and never use it.
 */
public class UDPClient {
}
