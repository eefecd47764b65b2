#!/usr/bin/env python3
"""Copies the res/ folders of the unpacked AARs for Debian's aapt (v1, framework API 29).

The copies are rewritten where aapt 1 cannot read the library's own files: folders for API 30
and later are left out, forward @id references in layouts become @+id, <id> tags
become <item type="id">, <macro>s are inlined where they are used, attributes of newer
frameworks (android:lStar, ...) are dropped, and an attribute that a styleable lists twice
is listed once.  Then it runs aapt over the app's res/ and those copies, writing R.java for
the app's packages and for every library that has an R class, and the resources apk.
Usage: lib-res.py AAR_DIR OUT_DIR MANIFEST RES FRAMEWORK_APK R_OUT APK_OUT EXTRA_PACKAGES
"""
import os, re, shutil, subprocess, sys

aar_dir, out, manifest, res, framework, r_out, apk, extra = sys.argv[1:9]
FRAMEWORK_NEW = ('lStar', 'fontProviderSystemFontFamily', 'shouldUseDefaultDeviceStateChangeTransition')
shutil.rmtree(out, ignore_errors=True)
dirs, packages = [], []
macros = {}
libs = sorted(d for d in os.listdir(aar_dir) if os.path.isdir(os.path.join(aar_dir, d, 'res')))
# pass 1: macros of every library
for lib in libs:
    for root, _, files in os.walk(os.path.join(aar_dir, lib, 'res')):
        for f in files:
            if root.endswith('values') or '/values-' in root:
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding='utf-8').read()):
                    macros[m.group(1)] = m.group(2).strip()


def styleable_dedupe(m):
    seen, lines = set(), []
    for attr in re.finditer(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?(/>|>.*?</attr>)', m.group(2), re.S):
        if attr.group(1) not in seen:
            seen.add(attr.group(1))
            lines.append(attr.group(0))
    return m.group(1) + '\n'.join(lines) + m.group(3)


for lib in libs:
    src = os.path.join(aar_dir, lib, 'res')
    if not os.listdir(src):
        continue
    dst = os.path.join(out, lib)
    for root, _, files in os.walk(src):
        v = re.search(r'-v(\d+)$', root)
        if v and int(v.group(1)) > 29:
            continue  # framework-res.apk is API 29: newer qualifiers name what it lacks
        for f in files:
            p = os.path.join(root, f)
            q = os.path.join(dst, os.path.relpath(p, src))
            os.makedirs(os.path.dirname(q), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(p, q)
                continue
            s = open(p, encoding='utf-8').read()
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', s)
            s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            for a in FRAMEWORK_NEW:
                s = re.sub(r'<item name="android:%s">[^<]*</item>' % a, '', s)
                s = re.sub(r'\s+android:%s="[^"]*"' % a, '', s)
                s = re.sub(r'<attr name="android:%s"\s*/>' % a, '', s)
            s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
            s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
            if '/values' not in root:
                s = s.replace('"@id/', '"@+id/')
            s = re.sub(r'(<declare-styleable name="[^"]+">)(.*?)(</declare-styleable>)', styleable_dedupe, s, flags=re.S)
            open(q, 'w', encoding='utf-8').write(s)
    dirs.append(dst)
    m = re.search(r'package="([^"]+)"', open(os.path.join(aar_dir, lib, 'AndroidManifest.xml')).read())
    rtxt = os.path.join(aar_dir, lib, 'R.txt')
    if m and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        packages.append(m.group(1))
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-S', res]
for d in dirs:
    cmd += ['-S', d]
cmd += ['-I', framework, '-J', r_out, '-F', apk, '--extra-packages', ':'.join([extra] + packages)]
# The app's assets (src/main/assets beside res/) go into the same apk.
assets = os.path.join(os.path.dirname(res), 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
rc = subprocess.run(cmd).returncode
# The libraries' code reads the dropped framework attributes by their styleable index
# (ColorStateListInflaterCompat: ColorStateListItem_android_lStar): that index names the library's
# own attribute of the same name, which the styleable keeps.
for root, _, files in os.walk(r_out):
    for f in files:
        if f == 'R.java':
            p = os.path.join(root, f)
            s = open(p, encoding='utf-8').read()
            for a in FRAMEWORK_NEW:
                s = re.sub(r'( +)public static (final )?int (\w+)_%s\s*=\s*(\d+);' % a,
                           lambda m: m.group(0) if re.search(r'\b%s_android_%s\b' % (m.group(3), a), s) else
                           m.group(0) + '\n%spublic static %sint %s_android_%s = %s;' % (m.group(1), m.group(2) or '', m.group(3), a, m.group(4)), s)
            open(p, 'w', encoding='utf-8').write(s)
sys.exit(rc)
