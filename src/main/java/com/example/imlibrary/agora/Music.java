/*
 * Holds two public, mutable strings: a path and a name.
 */
package com.example.imlibrary.agora;

public class Music {
      public String path;
      public String name;

      public Music(String path, String name) {
        this.path = path;
        this.name = name;
      }
}
