#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every resource that res/ defines gets the id that the
committed R files (src/main/java/**/R*.java) give it; a name that none has gets the next id that none
uses. Ids that only a layout's @+id/ defines are
declared there too, as aapt wants. Run it after adding or removing a resource."""
import glob
import os
import re
import sys
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(ROOT, 'src/main/res')
OUT = os.path.join(RES, 'values/public.xml')
FILE_TYPES = {'drawable', 'mipmap', 'layout', 'anim', 'animator', 'raw', 'xml', 'menu', 'color', 'font'}
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'bool': 'bool',
              'integer': 'integer', 'array': 'array', 'string-array': 'array', 'integer-array': 'array',
              'plurals': 'plurals', 'attr': 'attr', 'drawable': 'drawable'}


def committed_ids():
    ids = {}
    for path in glob.glob(os.path.join(ROOT, 'src/main/java/**/R*.java'), recursive=True):
        kind = None
        for line in open(path, encoding='utf-8'):
            m = re.search(r'static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
            if m and kind and kind != 'styleable':
                ids[(kind, m.group(1))] = int(m.group(2), 0)
    return ids


def defined():
    found, layout_ids = set(), set()
    for d in sorted(os.listdir(RES)):
        kind = d.split('-')[0]
        for f in sorted(os.listdir(os.path.join(RES, d))):
            path = os.path.join(RES, d, f)
            if kind == 'values':
                if f == 'public.xml':
                    continue
                for el in ET.parse(path).getroot().iter():
                    name = el.get('name')
                    if not name or name.startswith('android:'):
                        continue
                    kind2 = el.get('type') if el.tag == 'item' else VALUE_TAGS.get(el.tag)
                    if kind2:
                        found.add((kind2, name))
            elif kind in FILE_TYPES:
                found.add((kind, f.split('.')[0]))
                if f.endswith('.xml'):
                    layout_ids.update(re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()))
    return found, {n for n in layout_ids if ('id', n) not in found}


def main():
    ids = committed_ids()
    found, extra_ids = defined()
    found |= {('id', n) for n in extra_ids}
    lines, missing = [], []
    top = {}
    for (kind, _), value in ids.items():
        top[kind] = max(top.get(kind, 0), value)
    for kind, name in sorted(found):
        key = (kind, name.replace('.', '_'))
        if key not in ids:
            # A name no committed R has: the next id that no committed R uses.
            missing.append('%s/%s' % key)
            top[kind] += 1
            ids[key] = top[kind]
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, ids[key]))
    with open(OUT, 'w', encoding='utf-8') as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Made by tools/public_ids.py from the committed R files. -->\n<resources>\n')
        for name in sorted(extra_ids):
            out.write('    <item type="id" name="%s"/>\n' % name)
        out.write('\n'.join(lines) + '\n</resources>\n')
    if missing:
        print('not in any committed R (given ids past the committed ones): ' + ', '.join(missing), file=sys.stderr)


if __name__ == '__main__':
    main()
