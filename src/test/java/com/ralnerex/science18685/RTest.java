/*
 * Checks the public fields of each class nested in R: shared top byte, one type byte per class,
 * type bytes distinct across classes, no repeated entry within a class.
 */
package com.ralnerex.science18685;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsHavePackageOneTypePerClassAndUniqueEntries() throws Exception {
    Set<Integer> typesSeen = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> types = new HashSet<>();
      Set<Integer> entries = new HashSet<>();
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        // For 0x7f020005: package 0x7f, type 0x02, entry 0x0005.
        assertEquals(name + " package", 0x7f, id >>> 24);
        types.add((id >> 16) & 0xff);
        assertTrue(name + " repeats an entry", entries.add(id & 0xffff));
      }
      assertEquals(type.getSimpleName() + " type bytes", 1, types.size());
      // With one byte in types, addAll fails only if an earlier class used it.
      assertTrue(type.getSimpleName() + " shares a type", typesSeen.addAll(types));
    }
  }
}
