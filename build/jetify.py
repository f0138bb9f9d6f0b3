#!/usr/bin/env python3
"""Points compiled classes built on the old support library at AndroidX (what Jetifier does).

VirtualLayout 1.3.0 (served) is compiled against android.support.v7.widget.RecyclerView, while the
app uses AndroidX's. This rewrites the class names in the constant pool of each .class file under
the given directories (names, descriptors, signatures); the rest of each file is kept byte for byte.
Running it again changes nothing. Usage: jetify.py DIR...
"""
import os
import struct
import sys

MAP = [
    (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
    (b'android/support/v7/widget/LinearLayoutManager', b'androidx/recyclerview/widget/LinearLayoutManager'),
    (b'android/support/v4/view/ViewCompat', b'androidx/core/view/ViewCompat'),
    (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
    (b'android/support/v4/view/PagerAdapter', b'androidx/viewpager/widget/PagerAdapter'),
    (b'android/support/v4/util/ArrayMap', b'androidx/collection/ArrayMap'),
    (b'android/support/v4/util/SimpleArrayMap', b'androidx/collection/SimpleArrayMap'),
    (b'android/support/annotation/', b'androidx/annotation/'),
    # Album 2.1.3 (served) is built on the old support library too.
    (b'android/support/v7/widget/GridLayoutManager', b'androidx/recyclerview/widget/GridLayoutManager'),
    (b'android/support/v7/widget/StaggeredGridLayoutManager', b'androidx/recyclerview/widget/StaggeredGridLayoutManager'),
    (b'android/support/v7/widget/CardView', b'androidx/cardview/widget/CardView'),
    (b'android/support/v7/widget/', b'androidx/appcompat/widget/'),
    (b'android/support/v7/app/', b'androidx/appcompat/app/'),
    (b'android/support/v7/view/', b'androidx/appcompat/view/'),
    (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
    (b'android/support/v4/app/', b'androidx/core/app/'),
    (b'android/support/v4/content/', b'androidx/core/content/'),
    (b'android/support/v4/graphics/', b'androidx/core/graphics/'),
    (b'android/support/v4/view/MotionEventCompat', b'androidx/core/view/MotionEventCompat'),
    (b'android/support/design/widget/BottomSheetDialog', b'com/google/android/material/bottomsheet/BottomSheetDialog'),
    (b'android/support/design/widget/Snackbar', b'com/google/android/material/snackbar/Snackbar'),
    (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
    (b'android/support/design/R', b'com/google/android/material/R'),
    (b'android/arch/lifecycle/', b'androidx/lifecycle/'),
]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4,
         19: 2, 20: 2}


def jetify(data):
    count = struct.unpack('>H', data[8:10])[0]
    out = [data[:10]]
    pos, index, changed = 10, 1, False
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            new = text
            for old, repl in MAP:
                new = new.replace(old, repl)
            changed |= new != text
            out.append(bytes([1]) + struct.pack('>H', len(new)) + new)
            pos += 3 + length
        else:
            size = SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out) if changed else None


for root in sys.argv[1:]:
    for folder, _, files in os.walk(root):
        for name in files:
            if name.endswith('.class'):
                path = os.path.join(folder, name)
                with open(path, 'rb') as f:
                    result = jetify(f.read())
                if result is not None:
                    with open(path, 'wb') as f:
                        f.write(result)
